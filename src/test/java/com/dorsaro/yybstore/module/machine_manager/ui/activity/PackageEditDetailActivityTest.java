/*
 * Exercises package editing for machine 1: open waits until the machine name is shown, and tests
 * then type into the A and B package fields, confirm each and save, checking the machines array on
 * the server fixture. Other tests check that an A package without innings is refused, that no coin
 * count is filled when no machine detail has loaded (machine 99), and that the price-set adapter
 * keeps no selection beyond a shorter new list.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.adapter.ItemPackagePriceSetAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class PackageEditDetailActivityTest extends AppTestCase {
    private PackageEditDetailActivity open() throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageEditDetailActivity.class).putExtra("machine_id", 1);
        PackageEditDetailActivity activity = Robolectric.buildActivity(PackageEditDetailActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.tv_machineName);
        // Waiting for the name means the machine detail has loaded, which the coin auto-fill
        // needs, as the machine 99 test shows.
        until(() -> "机台名称：赛车01".equals(name.getText().toString()));
        return activity;
    }

    private static void type(PackageEditDetailActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addedPackagesAreSaved() throws Exception {
        PackageEditDetailActivity activity = open();
        type(activity, R.id.et_a_package_inning, "3");
        // Three innings fill the coin field with 6, which is two coins per inning for machine 1.
        assertEquals("6", ((EditText) activity.findViewById(R.id.et_a_package_coin)).getText().toString());
        type(activity, R.id.et_a_package_singleprice_coin, "2");
        activity.findViewById(R.id.btn_a_package_confirm).performClick();
        type(activity, R.id.et_b_package_coin, "30");
        type(activity, R.id.et_b_package_inning, "15");
        activity.findViewById(R.id.btn_b_package_confirm).performClick();
        // Saves the whole package list after both packages have been added.
        activity.findViewById(R.id.btn_confirm).performClick();
        until(() -> "操作成功".equals(latestToast()));
        JsonArray saved = server.db().getAsJsonArray("machines").get(0).getAsJsonObject().getAsJsonArray("packages");
        // Four packages are saved; with the seeded ones at indexes 0 and 2, the new A package (6
        // coins, 3 innings) lands at 1 and the new B package (30 coins) at 3.
        assertEquals(4, saved.size());
        assertEquals(6, saved.get(1).getAsJsonObject().get("coin_qty").getAsInt());
        assertEquals(3, saved.get(1).getAsJsonObject().get("num").getAsInt());
        assertEquals(30, saved.get(3).getAsJsonObject().get("coin_qty").getAsInt());
    }

    @Test
    public void aPackageWithoutInningsIsRefused() throws Exception {
        PackageEditDetailActivity activity = open();
        type(activity, R.id.et_a_package_singleprice_coin, "2");
        // No innings were typed, so confirm is refused and the A list keeps only its one seeded
        // row.
        activity.findViewById(R.id.btn_a_package_confirm).performClick();
        assertEquals("请填写完全", latestToast());
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_a_packge)).getAdapter().getCount());
    }

    @Test
    public void inningsTypedWithoutADetailLeaveTheCoinsEmpty() throws Exception {
        loginAsSeededUser();
        // Machine 99 has no seeded detail, and nothing waits for a load before typing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageEditDetailActivity.class).putExtra("machine_id", 99);
        PackageEditDetailActivity activity = Robolectric.buildActivity(PackageEditDetailActivity.class, intent).setup().get();
        type(activity, R.id.et_a_package_inning, "3");
        // Without a loaded detail there is no per-inning price, so the coin field stays empty.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_a_package_coin)).getText().toString());
    }

    @Test
    public void aShorterPackageListKeepsNoOldChoices() {
        List<PackageEditDetailEntity.PackagePriceEntity> rows = new ArrayList<>();
        rows.add(new PackageEditDetailEntity.PackagePriceEntity());
        rows.add(new PackageEditDetailEntity.PackagePriceEntity());
        ItemPackagePriceSetAdapter adapter = new ItemPackagePriceSetAdapter(RuntimeEnvironment.getApplication(), "A", rows);
        // Replacing two rows with one should leave exactly one selected entry, with none kept from
        // the second old row.
        adapter.setDatas(new ArrayList<>(rows.subList(0, 1)));
        assertEquals(1, adapter.getSelectedDatas().size());
    }
}
