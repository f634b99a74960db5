/*
 * Opens the player status screen for store 1 and machine 1 through the s_id and m_id extras and
 * checks the two seat rows. Each row reuses machine view ids: tv_machine_name holds the seat
 * label, tv_machine_number the health state and tv_machine_state the scan state.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class PlayersStatuActivityTest extends AppTestCase {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void seatsOfMachineShowPlayerAndStates() throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayersStatuActivity.class).putExtra("s_id", 1).putExtra("m_id", 1);
        PlayersStatuActivity activity = Robolectric.buildActivity(PlayersStatuActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for both seat rows and for the first to be bound before reading them.
        until(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.tv_machine_name) != null);
        assertEquals("1P", text(list.getChildAt(0), R.id.tv_machine_name));
        assertEquals("正常", text(list.getChildAt(0), R.id.tv_machine_number));
        assertEquals("已扫码", text(list.getChildAt(0), R.id.tv_machine_state));
        assertEquals("2P", text(list.getChildAt(1), R.id.tv_machine_name));
        assertEquals("异常", text(list.getChildAt(1), R.id.tv_machine_number));
        assertEquals("等待扫码", text(list.getChildAt(1), R.id.tv_machine_state));
    }
}
