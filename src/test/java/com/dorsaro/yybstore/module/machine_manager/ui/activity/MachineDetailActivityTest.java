/*
 * Opens the detail screen of machine 2, seeded with a fault. It waits for the 13 detail rows, then
 * checks that the fault panel is visible with its code and that rows 0 and 3 hold the store name
 * and the machine name.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.MachineDetailEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class MachineDetailActivityTest extends AppTestCase {
    @Test
    public void faultyMachineShowsFaultPanelAndRows() throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDetailActivity.class).putExtra("machine_id", 2);
        MachineDetailActivity activity = Robolectric.buildActivity(MachineDetailActivity.class, intent).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        // The rows arrive asynchronously; 13 is the full list for this machine.
        until(() -> list.getAdapter().getCount() == 13);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_badmsg).getVisibility());
        assertEquals("故障码：E03", ((TextView) activity.findViewById(R.id.tv_badCode)).getText().toString());
        // Items are read from the adapter rather than from row views, so the check does not depend
        // on rows being laid out.
        MachineDetailEntity.ItemMachineDetail store = (MachineDetailEntity.ItemMachineDetail) list.getAdapter().getItem(0);
        assertEquals("一号店", store.getValue());
        assertEquals("推币机02", ((MachineDetailEntity.ItemMachineDetail) list.getAdapter().getItem(3)).getValue());
    }
}
