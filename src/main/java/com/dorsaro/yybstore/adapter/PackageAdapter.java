/*
 * Binds package rows: price, name, quantity, an expiry date, an exchange date and a thumbnail.
 */
package com.dorsaro.yybstore.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;
import cc.galdavio.baseyyb.helper.ImageHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.PackageItemEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PackageAdapter extends BaseEmptyViewAdapter<PackageItemEntity> {
    /**
     * One formatter is kept per adapter and reused for every row. It prints only the date, for
     * example 2020-01-31, with no time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public PackageAdapter(Context ctx, List<PackageItemEntity> data) {
        super(ctx, R.layout.item_package, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PackageItemEntity packageEntity) {
        // The price is shown after a "¥" sign. Both timestamps are seconds multiplied by 1000L
        // into milliseconds before being formatted with sdf.
        baseViewHolder.setText(R.id.tv_package_money, "¥" + packageEntity.getPrice())
                .setText(R.id.tv_package_name, packageEntity.getName())
                .setText(R.id.tv_package_number_tag, String.format("数量:%s", packageEntity.getNumber()))
                .setText(R.id.tv_valid_time, String.format("有效期至:%s", TimeUtils.milliseconds2String(packageEntity.getExpire_date() * 1000L, sdf)))
                .setText(R.id.tv_exchange_time, String.format("兑换时间:%s", TimeUtils.milliseconds2String(packageEntity.getConvert_time() * 1000L, sdf)));
        // The thumbnail is loaded from the package's image value into the photo view.
        ImageHelper.loadThumb(packageEntity.getImage(), baseViewHolder.getView(R.id.iv_photo));
    }
}
