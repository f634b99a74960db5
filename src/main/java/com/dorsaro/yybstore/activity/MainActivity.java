package com.dorsaro.yybstore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.api.SimpleDataSubscriber;
import cc.galdavio.baseyyb.helper.DevicePermissionHelper;
import cc.galdavio.baseyyb.helper.ImageHelper;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.fastlibs.utils.AppUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseActivity;
import com.dorsaro.yybstore.adapter.HomeFunctionAdapter;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.dorsaro.yybstore.model.AppUpdateVersionInfoEntity;
import com.dorsaro.yybstore.model.HomeInfoEntity;
import com.dorsaro.yybstore.model.LoginStoreEntity;
import com.dorsaro.yybstore.model.StoreEntity;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.dorsaro.yybstore.util.ShakeUtils;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with the router under "main", so other screens and scheme links can open it by that
 * name.
 */
@RouterActivity("main")
public class MainActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_revenues)
    TextView tvRevenues;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;


    /**
     * Stays null until getHomeInfo delivers a result, so initHomeData must only run after that
     * assignment.
     */
    private HomeInfoEntity homeInfoEntity;
    /**
     * Created empty in onCreate and filled by initHomeData with the permissions the server grants,
     * one grid cell each.
     */
    private HomeFunctionAdapter adapter;
    /**
     * True from onCreate until onDestroy. Being static, it reflects whether any instance is alive,
     * not which one.
     */
    public static boolean isActive = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        // Four columns, so six permissions lay out as a row of four followed by a row of two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new HomeFunctionAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The "scan_convert" item goes through startScan so the camera check applies.
                // Every other item opens the scheme the server supplied with it, and a null item
                // is ignored.
                UserPermissionEntity entity = (UserPermissionEntity) baseQuickAdapter.getItem(position);
                if (entity != null) {
                    if (entity.getName().equals("scan_convert")) {
                        startScan();
                    } else
                        Router.startActivity(mContext, entity.getScheme());
                }
            }
        });

        //加载用户头像
        if (UserCenter.getInstance().getUserInfo() != null && !TextUtils.isEmpty(UserCenter.getInstance().getUserInfo().getImage()))
            ImageHelper.loadRoundThumb(UserCenter.getInstance().getUserInfo().getImage(), ivAvatar, R.drawable.default_avatar);
      //加载用户昵称
        if (UserCenter.getInstance().getUserInfo() != null &&!TextUtils.isEmpty(UserCenter.getInstance().getUserInfo().getName()))
            tvNickname.setText(UserCenter.getInstance().getUserInfo().getName());
        else tvNickname.setText("未知");

        //摇一摇切换服务器地址
        mShakeUtils = new ShakeUtils(mContext);
        mShakeUtils.setOnShakeListener(new ShakeUtils.OnShakeListener() {
            @Override
            public void onShake() {
                // Detection stops before the dialog opens so that further shakes cannot stack more
                // dialogs. Only the dialog's confirm and cancel buttons, or the next onResume,
                // turn it back on.
                mShakeUtils.stop();
                setIPDialog();
            }
        });

        // The two requests run concurrently and neither depends on the other. The home data
        // arrives asynchronously, which is why initHomeData is driven from the subscriber and not
        // called here.
        getHomeInfo();
        checkUpdate();
    }


    private ShakeUtils mShakeUtils = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Shake listening is limited to the time the screen is in the foreground, and onPause
        // turns it off again.
        if (mShakeUtils != null) {
            mShakeUtils.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShakeUtils != null) {
            mShakeUtils.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the base class tears down, so it already reads false during
        // the rest of destruction.
        isActive = false;
        super.onDestroy();
    }


    /**
     * Precondition: homeInfoEntity and its permission list are non-null. The loop sets an icon on
     * each entity in place, so the adapter receives the same objects already carrying icons.
     */
    private void initHomeData() {
        for (UserPermissionEntity userPermissionEntity : homeInfoEntity.getPermissionsInfo()) {
            switch (userPermissionEntity.getName()) {
                case "scan_convert":
                    userPermissionEntity.setIconId(R.drawable.home_scan);
                    break;
                case "convert_code_exchange":
                    userPermissionEntity.setIconId(R.drawable.home_exchange);
                    break;
                case "convert_log":
                    userPermissionEntity.setIconId(R.drawable.home_record);
                    break;
                case "temp_verify_code":
                    userPermissionEntity.setIconId(R.drawable.home_verify_code);
                    break;
                case "message_center":
                    userPermissionEntity.setIconId(R.drawable.home_message);
                    break;
                case "smart_link":
                    userPermissionEntity.setIconId(R.drawable.home_smart_link);
                    break;
                case "vr_charge":
                    userPermissionEntity.setIconId(R.drawable.home_vr_recharge);
                    break;
                case "vr_manager":
                    userPermissionEntity.setIconId(R.drawable.home_vr_manager);
                    break;
                // Permission names not listed here keep whatever icon id the entity already
                // carries, and are still added to the grid.
                default:
                    break;
            }
        }
        // setNewData replaces the previous list entirely, so calling this again after a reload
        // does not duplicate cells.
        adapter.setNewData(homeInfoEntity.getPermissionsInfo());
        adapter.notifyDataSetChanged();
        tvTrade.setText(String.valueOf(homeInfoEntity.getDealsInfo().getDeal_number()));
        // Revenue is rendered with two decimals; for example 1234.5 becomes "1234.50", while the
        // deal count is shown as a plain integer.
        tvRevenues.setText(String.format("%.2f", homeInfoEntity.getDealsInfo().getRevenue()));
        /**
         * 有两种情况，如果为单店，则显示门店logo、品牌名称和门店名称三个信息字段
         * 如果为多店，则显示品牌名称和品牌logo
         */
        if (homeInfoEntity.getStoresInfo() != null) {
            // A single store shows its own logo, brand name and store name. That store's logo and
            // name are cached as the login store.
            if (homeInfoEntity.getStoresInfo().size() == 1) {
                StoreEntity entity = homeInfoEntity.getStoresInfo().get(0);
                ImageHelper.loadRoundThumb(entity.getStore_logo(), ivStoreLogo, R.drawable.ic_store_logo);
                tvBrandName.setText(entity.getBrand_name());
                tvStoreName.setText(entity.getStore_name());
                tvBrandName.setVisibility(View.VISIBLE);
                tvStoreName.setVisibility(View.VISIBLE);
                YYBCacheManager.saveLoginStore(new LoginStoreEntity(entity.getStore_logo(), entity.getStore_name()));
            } else if (homeInfoEntity.getStoresInfo().size() > 1) {
                StoreEntity entity = homeInfoEntity.getStoresInfo().get(0);
                //若多店铺，则第一个logo为品牌logo
                ImageHelper.loadRoundThumb(entity.getStore_logo(), ivStoreLogo, R.drawable.ic_store_logo);
                tvBrandName.setText(entity.getBrand_name());
                tvBrandName.setVisibility(View.VISIBLE);
                tvStoreName.setVisibility(View.INVISIBLE);
                // With several stores, the header image comes from the first entry's store logo,
                // but the cached pair is the first entry's brand logo and brand name. The
                // store-name view is made INVISIBLE, so it keeps its space in the layout.
                YYBCacheManager.saveLoginStore(new LoginStoreEntity(entity.getBrand_logo(), entity.getBrand_name()));
            }
        } else {
            // A null list hides both names. An empty list matches neither branch above and leaves
            // the views as they were.
            tvStoreName.setVisibility(View.GONE);
            tvBrandName.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_setting, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                RouterHelper.getSettingActivityHelper().start(mContext);
                break;
            case R.id.iv_scan:
                // The toolbar scan icon shares startScan with the grid's scan item, so both paths
                // get the same camera check and request code.
                startScan();
                break;
            default:
                break;
        }
    }

    private void startScan() {
        if (DevicePermissionHelper.cameraIsCanUse()) {
            // Request code 1012 must match the check in onActivityResult, otherwise the scan
            // result is ignored.
            RouterHelper.getQRScanActivityHelper().startForResult(mContext, 1012);
        } else {
            // No scan is launched when the camera check fails; the user only sees a message asking
            // them to check the permission.
            showMessage("摄像头不可用\n请检查权限是否开启");
        }
    }

    private void getHomeInfo() {
        // The request runs on the io scheduler and its result is handled on the main thread after
        // the HttpResultFunc mapping. The subscription ends at DESTROY, so onNext never touches
        // views of a destroyed activity.
        RetrofitWrapper.getInstance().create(ApiInterface.class).getHomeInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>())
                .compose(this.<BaseObjectResult<HomeInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SimpleDataSubscriber<BaseObjectResult<HomeInfoEntity>>() {
                    @Override
                    public void onNext(BaseObjectResult<HomeInfoEntity> result) {
                        homeInfoEntity = result.getData();
                        initHomeData();
                    }
                });
    }


    private void checkUpdate() {
        // Uses HUDLoadDataSubscriber, which takes the context, unlike the silent subscriber used
        // for the home data. A null data payload shows nothing.
        RetrofitWrapper.getInstance().create(ApiInterface.class).getLastVersion(2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>())
                .compose(this.<BaseObjectResult<AppUpdateVersionInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new HUDLoadDataSubscriber<BaseObjectResult<AppUpdateVersionInfoEntity>>(mContext) {
                    @Override
                    public void onNext(final BaseObjectResult<AppUpdateVersionInfoEntity> result) {
                        if (result.getData() != null) {
                            int currentVersionCode = AppUtils.getAppInfo(mContext).getVersionCode();
                            // Only a strictly higher server code prompts. With installed code 15,
                            // a server code of 16 shows the dialog, while 15 or 14 does nothing.
                            if (result.getData().getVersionCode() > currentVersionCode) {
                                String content = String.format("发现新版本:V%s\n%s", result.getData().getVersionName(), result.getData().getUpdateContent());
                                DialogHelper.showAlertDialog(mContext, content, "立即更新", "暂不更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The chosen update URL is handed to whichever app handles
                                        // ACTION_VIEW for it, typically a browser.
                                        Uri uri = Uri.parse(result.getData().getUpdateUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 处理扫码结果
     * 扫码结果为http协议时获取scheme协议跳转
     */

    public void scanQRCode(Context ctx, String qrcode) {
        if (!TextUtils.isEmpty(qrcode)) {
            Log.i("TAG====>", qrcode);
            if (qrcode.startsWith("http://") || qrcode.startsWith("https://"))
                getScheme(ctx, qrcode);
            else if (qrcode.startsWith("yybstore://"))
                Router.startActivity(ctx, qrcode);

        }
    }

    private void getScheme(final Context ctx, String url) {
        showLoadingHud();
        // A fresh client is built for each scan. The two headers identify the caller as the
        // Android store app to the server that resolves the code.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .addHeader("clientType", "Android")
                .addHeader("appType", "Store")
                .url(url).get().build();
        Call call = mOkHttpClient.newCall(request);
        // OkHttp delivers these callbacks on a background thread, which is why the error message
        // below is posted with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs and hides the loading HUD; the user is not told the
                // scan failed.
                L.e(e.getMessage());
                dissmissHud();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    dissmissHud();
                    // The response body is read once as text. Any exception while reading or
                    // routing, such as a missing body, is caught and shown as a scan error.
                    String content = response.body().string();
                    Log.i("TAG====>", content);
                    if (content.startsWith("yybstore://"))
                        Router.startActivity(ctx, content);
                    else if (content.startsWith("http://") || content.startsWith("https://")) {
                        Uri uri = Uri.parse(content);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ctx.startActivity(intent);
                    }
                } catch (Exception e) {
                    L.e(e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("扫码出错");
                        }
                    });
                }
            }
        });
    }


    /**
     * 返回结果回调处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1012 is processed, so a cancelled scan does
        // nothing.
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            scanQRCode(mContext, QRScanActivity.getResult(data));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to quit() from the base class instead of the default behaviour that
        // finishes the activity.
        quit();
    }


    /**
     * Opened from the shake listener. It shows the current host and offers two preset hosts plus a
     * free-text field, and every choice is written through UserCenter.setHost.
     */
    public void setIPDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.alert_ip_dialog, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(view);
        // Taps outside do not close the dialog, but the back key still can, and then detection
        // resumes only at the next onResume.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        final EditText change_ip = view.findViewById(R.id.edt_change_ip);
        final TextView set_ip1 = view.findViewById(R.id.tv_set_ip);
        final TextView set_ip2 = view.findViewById(R.id.tv_set_ip2);
        final TextView get_ip = view.findViewById(R.id.tv_get_ip);
        Button confirm = view.findViewById(R.id.btn_dialog_confirm);
        Button cancel = view.findViewById(R.id.btn_dialog_cancel);


        // The current host is read back after each change, so this label always shows what
        // UserCenter holds.
        get_ip.setText(UserCenter.getInstance().getHost());

        set_ip1.setText("https://server-a.example");
        set_ip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preset label writes its own text as the host. It leaves the dialog open and
                // the shake detector stopped.
                UserCenter.getInstance().setHost(set_ip1.getText().toString());
                Toast.makeText(MainActivity.this, "更换成功！请重启客户端！并清理后台运行！", Toast.LENGTH_SHORT).show();
                get_ip.setText(UserCenter.getInstance().getHost());
            }
        });
        set_ip2.setText("http://server-b.example:8003");
        set_ip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenter.getInstance().setHost(set_ip2.getText().toString());
                Toast.makeText(MainActivity.this, "更换成功！请重启客户端！并清理后台运行！", Toast.LENGTH_SHORT).show();
                get_ip.setText(UserCenter.getInstance().getHost());
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input leaves the host unchanged, but the dialog still closes and shake
                // detection restarts.
                if (!change_ip.getText().toString().isEmpty()) {
                    UserCenter.getInstance().setHost(change_ip.getText().toString());
                    Toast.makeText(MainActivity.this, "更换成功！请重启客户端！并清理后台运行！", Toast.LENGTH_SHORT).show();
                    get_ip.setText(UserCenter.getInstance().getHost());
                }
                // Confirm and cancel are the only paths that restart the detector stopped in
                // onShake.
                alertDialog.dismiss();
                if (mShakeUtils != null) {
                    mShakeUtils.start();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (mShakeUtils != null) {
                    mShakeUtils.start();
                }
            }
        });

    }
}
