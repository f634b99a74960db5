/*
 * Binds machine exception messages into item_messageofmachine rows. Each row gets a formatted
 * creation time and a one-line text with the machine, error code and description. It then calls
 * onCallBack so a caller can attach listeners to that row.
 */
package com.dorsaro.yybstore.module.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.BaseEmptyViewCallBackAdapter;
import com.dorsaro.yybstore.module.main.model.MessageOfMachineItemEntity;
import com.dorsaro.yybstore.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageOfMachineAdapter extends BaseEmptyViewCallBackAdapter<MessageOfMachineItemEntity> {
    public MessageOfMachineAdapter(Context ctx, List<MessageOfMachineItemEntity> list) {
        super(ctx, R.layout.item_messageofmachine, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageOfMachineItemEntity item) {



        //时间
        helper.setText(R.id.tv_time, TimeUtil.stampToDate(item.getCreate_time()+"",new SimpleDateFormat("yyyy-MM-dd  HH:mm")));


        // Joins name, " 异常", " 代码为: ", code, two spaces and desc. For example, name "A1", code 3
        // and desc "x" give "A1 异常 代码为: 3  x". A null field is printed as "null" by string
        // concatenation.
        helper.setText(R.id.tv_machine_msg,item.getMachine_name()+" 异常"+" 代码为: "+item.getCode()+"  "+item.getDesc());



        // Runs after the row text is set. An onCallBack override, such as the one in
        // MessageOfMachineActivity, can then wire clicks on views of this same row.
        onCallBack(helper, item);
    }

}
