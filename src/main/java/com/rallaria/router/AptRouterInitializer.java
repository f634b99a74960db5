/*
 * Maps string route keys to Activity classes so a router can find which screen to open for a key.
 * Loading this class runs its static block, which hands a new instance to Router.register. Later,
 * init receives a map owned by the caller and fills it with one put per route. The key strings
 * here are the same ones the ActivityHelper subclasses pass to their super constructors, so
 * changing a key on one side means changing it on the other.
 */
package com.rallaria.router;

import android.app.Activity;

import java.util.Map;

public class AptRouterInitializer implements RouterInitializer {

	static {
		// Runs once, the first time the JVM initializes this class, so registration happens as a
		// side effect of loading the class rather than of calling init.
		Router.register(new AptRouterInitializer());
	}
	
    /**
     * Writes all routes into the given map and returns nothing. The map must be non-null and
     * accept puts. By the Map contract, each put replaces any earlier value for the same key, so
     * when a key appears twice the later line wins.
     */
    @Override
    public void init(Map<String, Class<? extends Activity>> container) {
        // Keys in the activity and smartlink packages use lower_snake_case, while the module
        // packages use upper-case ACTIVITY_ names. Lookups match the exact text, so spellings such
        // as ACTIVITY_PRIZE_DEAIL must be kept identical wherever they are used.
        container.put("network_config", com.dorsaro.smartlink.ui.NetworkConfirgActivity.class);
container.put("smart_link_home", com.dorsaro.smartlink.ui.SmartLinkMainActivity.class);
container.put("auth_login", com.dorsaro.yybstore.activity.AuthLoginActivity.class);
container.put("cdkey_exchange", com.dorsaro.yybstore.activity.CDkeyExchangeActivity.class);
container.put("exchange_record", com.dorsaro.yybstore.activity.ExchangeRecordActivity.class);
container.put("exchange_record_filter", com.dorsaro.yybstore.activity.ExchangeRecordFilterActivity.class);
container.put("exchange_success", com.dorsaro.yybstore.activity.ExchangeSuccessActivity.class);
container.put("experience_ticket_detail", com.dorsaro.yybstore.activity.ExperienceTicketDetailActivity.class);
container.put("exchange_filter_store", com.dorsaro.yybstore.activity.FilterStoreActivity.class);
container.put("exchange_filter_user", com.dorsaro.yybstore.activity.FilterUserActivity.class);
container.put("gesture_password", com.dorsaro.yybstore.activity.GesturePasswordActivity.class);
container.put("login", com.dorsaro.yybstore.activity.LoginActivity.class);
container.put("main", com.dorsaro.yybstore.activity.MainActivity.class);
container.put("message_center", com.dorsaro.yybstore.activity.MessageCenterActivity.class);
container.put("message_detail", com.dorsaro.yybstore.activity.MessageDetailActivity.class);
container.put("package_detail", com.dorsaro.yybstore.activity.PackageDetailActivity.class);
container.put("qr_scan", com.dorsaro.yybstore.activity.QRScanActivity.class);
container.put("setting", com.dorsaro.yybstore.activity.SettingActivity.class);
container.put("store_vr_point", com.dorsaro.yybstore.activity.StoreVRPointActivity.class);
container.put("verify_code", com.dorsaro.yybstore.activity.VerifyCodeActivity.class);
container.put("vr_manager", com.dorsaro.yybstore.activity.VRManagerActivity.class);
container.put("vr_point_recharge", com.dorsaro.yybstore.activity.VRPointRechargeActivity.class);
container.put("web_detail", com.dorsaro.yybstore.activity.WebDetailActivity.class);
container.put("ACTIVITY_CAMPAIGN_DETAIL2", com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignDetailActivity2.class);
container.put("ACTIVITY_CAMPAIGN_MANAGER", com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignManagerActivity.class);
container.put("ACTIVITY_PLAYERS_STATU", com.dorsaro.yybstore.module.campaign_manager.ui.activity.PlayersStatuActivity.class);
container.put("ACTIVITY_PRIZE_DEAIL", com.dorsaro.yybstore.module.campaign_manager.ui.activity.PrizeDetailActivity.class);
container.put("ACTIVITY_MACHINEREVENUEDETAIL", com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.MachineRevenueDetailActivity.class);
container.put("ACTIVITY_MACHINEREVENUETIMECHOOSE", com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.MachineRevenueTimeChooseActivity.class);
container.put("ACTIVITY_REVENUESTATISTICS", com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.RevenueStatisticsActivity.class);
container.put("ACTIVITY_STOREREVENUEDETAIL", com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.StoreRevenueDetailActivity.class);
container.put("ACTIVITY_STOREREVENUETIMECHOOSE", com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.StoreRevenueTimeChooseActivity.class);
container.put("ACTIVITY_MACHINE_DETAIL", com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity.class);
container.put("ACTIVITY_MACHINE_MANAGER2", com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineManagerActivity2.class);
container.put("ACTIVITY_PACKAGE_EDIT_DETAIL", com.dorsaro.yybstore.module.machine_manager.ui.activity.PackageEditDetailActivity.class);
container.put("ACTIVITY_PACKAGESET_MACHINE_CHOOSE", com.dorsaro.yybstore.module.machine_manager.ui.activity.PackageSetMachineChooseActivity.class);
// smart_link_home was already put above for SmartLinkMainActivity. This second put replaces it, so
// after init the key resolves to FunctionLayoutActivity, the screen FunctionLayoutActivityHelper
// reaches. Swapping these two lines would change which activity the key opens.
container.put("smart_link_home", com.dorsaro.yybstore.module.main.ui.activity.FunctionLayoutActivity.class);
// ActivityHelper subclasses built with this key resolve here. For example,
// ActiveSuccessActivityHelper's requests land on ActiveSuccessActivity.
container.put("ACTIVITY_ACTIVE_SUCCESS", com.dorsaro.yybstore.module.scantoactive.ui.activity.ActiveSuccessActivity.class);
container.put("ACTIVITY_NEWMACHINDE_FIELDEDIT", com.dorsaro.yybstore.module.scantoactive.ui.activity.NewMachineFieldEditActivity.class);
container.put("ACTIVITY_OLDMACHINDE_FIELDEDIT", com.dorsaro.yybstore.module.scantoactive.ui.activity.OldMachineFieldEditActivity.class);
container.put("ACTIVITY_QRSCAN_MACHINE", com.dorsaro.yybstore.module.scantoactive.ui.activity.QRScanMachineActivity.class);
container.put("ACTIVITY_SCAN_CHOOSE_MACHINETYPE", com.dorsaro.yybstore.module.scantoactive.ui.activity.ScanChooseMachineTypeActivity.class);
    }
}
