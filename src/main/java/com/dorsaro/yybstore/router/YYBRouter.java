/*
 * Registers the app's screens with the router library by filling a caller-supplied map that links
 * string route keys to Activity classes. The public constants hold those keys, so other code can
 * name a screen by constant while the map is keyed by the string value. The router hands its map
 * to init, which adds 39 entries, one per put call. A screen reachable through this map needs its
 * key put in init, because declaring a constant alone adds nothing to the map. YYBRouterFilter, in
 * the same package, is the other router hook and can swap a requested URL before navigation.
 */
package com.dorsaro.yybstore.router;

import android.app.Activity;

import com.dorsaro.smartlink.ui.NetworkConfirgActivity;
import com.dorsaro.yybstore.activity.CDkeyExchangeActivity;
import com.dorsaro.yybstore.activity.ExchangeRecordActivity;
import com.dorsaro.yybstore.activity.ExchangeRecordFilterActivity;
import com.dorsaro.yybstore.activity.ExchangeSuccessActivity;
import com.dorsaro.yybstore.activity.ExperienceTicketDetailActivity;
import com.dorsaro.yybstore.activity.FilterStoreActivity;
import com.dorsaro.yybstore.activity.FilterUserActivity;
import com.dorsaro.yybstore.activity.GesturePasswordActivity;
import com.dorsaro.yybstore.activity.LoginActivity;
import com.dorsaro.yybstore.activity.MainActivity;
import com.dorsaro.yybstore.activity.MessageCenterActivity;
import com.dorsaro.yybstore.activity.PackageDetailActivity;
import com.dorsaro.yybstore.activity.QRScanActivity;
import com.dorsaro.yybstore.activity.SettingActivity;
import com.dorsaro.yybstore.activity.StoreVRPointActivity;
import com.dorsaro.yybstore.activity.VRManagerActivity;
import com.dorsaro.yybstore.activity.VRPointRechargeActivity;
import com.dorsaro.yybstore.activity.VerifyCodeActivity;
import com.dorsaro.yybstore.activity.WebDetailActivity;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignDetailActivity2;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignManagerActivity;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.PlayersStatuActivity;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.PrizeDetailActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.MachineRevenueDetailActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.MachineRevenueTimeChooseActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.RevenueStatisticsActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.StoreRevenueDetailActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.StoreRevenueTimeChooseActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineManagerActivity2;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.PackageEditDetailActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.PackageSetMachineChooseActivity;
import com.dorsaro.yybstore.module.main.ui.activity.FunctionLayoutActivity;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.ActiveSuccessActivity;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.NewMachineFieldEditActivity;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.OldMachineFieldEditActivity;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.QRScanMachineActivity;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.ScanChooseMachineTypeActivity;
import com.rallaria.router.RouterInitializer;

import java.util.Map;

/**
 * Holds no state, only constants and one init method, so a single instance can fill any number of
 * maps, and filling the same map twice gives the same entries.
 */
public class YYBRouter implements RouterInitializer {
	/**
	 * The map matches the string value, not the constant's name, so the value is what matters:
	 * changing a value breaks any code that writes the literal string instead of using the
	 * constant.
	 */
	public static final String ACTIVITY_MAIN = "main";
	public static final String ACTIVITY_LOGIN = "login";
	public static final String ACTIVITY_QR_SCAN = "qr_scan";
	public static final String ACTIVITY_SETTING = "setting";
	public static final String ACTIVITY_CDKEY_EXCHANGE = "cdkey_exchange";
	public static final String ACTIVITY_VERIFY_CODE = "verify_code";
	public static final String ACTIVITY_MESSAGE_CENTER = "message_center";
	public static final String ACTIVITY_MESSAGE_DETAIL = "message_detail";
	public static final String ACTIVITY_EXCHANGE_RECORD = "exchange_record";
	public static final String ACTIVITY_EXCHANGE_PACKAGE_DETAIL = "package_detail";
	public static final String ACTIVITY_EXPERIENCE_TICKET_DETAIL = "experience_ticket_detail";
	public static final String ACTIVITY_WEB_DETAIL = "web_detail";
	public static final String ACTIVITY_STORE_VR_POINT = "store_vr_point";
	public static final String ACTIVITY_VR_MANAGER = "vr_manager";
	public static final String ACTIVITY_VR_POINT_RECHARGE = "vr_point_recharge";
	public static final String ACTIVITY_EXCHANGE_SUCCESS = "exchange_success";
	/**
	 * The key text and the target differ here: init maps this key to FunctionLayoutActivity from
	 * the main module.
	 */
	public static final String ACTIVITY_SMART_LINK = "smart_link_home";
	public static final String ACTIVITY_NETWORK_CONFIG = "network_config";
	/**
	 * From here on several keys repeat the constant's own name in upper case, for example
	 * "ACTIVITY_ACTIVE_SUCCESS". Spellings such as DEAIL and STATU are part of the key text and
	 * must be matched exactly.
	 */
	public static final String ACTIVITY_ACTIVE_SUCCESS = "ACTIVITY_ACTIVE_SUCCESS";
	public static final String ACTIVITY_CAMPAIGN_MANAGER = "ACTIVITY_CAMPAIGN_MANAGER";
	public static final String ACTIVITY_PRIZE_DEAIL = "ACTIVITY_PRIZE_DEAIL";
	public static final String ACTIVITY_GESTURE_PASSWORD = "gesture_password";
	public static final String ACTIVITY_CAMPAIGN_DETAIL2 = "ACTIVITY_CAMPAIGN_DETAIL2";
	public static final String ACTIVITY_AUTH_LOGIN = "auth_login";

	/**
	 * These keys are for the three filter screens of the exchange records. ACTIVITY_FILTER_STORE's
	 * value starts with "exchange_", so it does not match its constant name.
	 */
	public static final String ACTIVITY_EXCHANGE_RECORD_FILTER = "exchange_record_filter";
    public static final String ACTIVITY_FILTER_STORE = "exchange_filter_store";
	public static final String ACTIVITY_FILTER_USER = "exchange_filter_user";

	/**
	 * The machine manager keys, which init maps to activities in the machine_manager module.
	 */
	public static final String ACTIVITY_MACHINE_MANAGER2 = "ACTIVITY_MACHINE_MANAGER2";

	public static final String ACTIVITY_PACKAGESET_MACHINE_CHOOSE = "ACTIVITY_PACKAGESET_MACHINE_CHOOSE";

	public static final String ACTIVITY_MACHINE_DETAIL = "ACTIVITY_MACHINE_DETAIL";

	public static final String ACTIVITY_PACKAGE_EDIT_DETAIL = "ACTIVITY_PACKAGE_EDIT_DETAIL";

	/**
	 * The scan-to-activate keys (new and old machine field editing, machine QR scan, machine type
	 * choice) map to the scantoactive module, as does ACTIVITY_ACTIVE_SUCCESS above.
	 */
	public static final String ACTIVITY_NEWMACHINDE_FIELDEDIT = "ACTIVITY_NEWMACHINDE_FIELDEDIT";
	public static final String ACTIVITY_OLDMACHINDE_FIELDEDIT = "ACTIVITY_OLDMACHINDE_FIELDEDIT";

	public static final String ACTIVITY_QRSCAN_MACHINE = "ACTIVITY_QRSCAN_MACHINE";

	public static final String ACTIVITY_SCAN_CHOOSE_MACHINETYPE = "ACTIVITY_SCAN_CHOOSE_MACHINETYPE";
	/**
	 * Though it sits beside the scan keys, this key maps to PlayersStatuActivity from the
	 * campaign_manager module.
	 */
	public static final String ACTIVITY_PLAYERS_STATU = "ACTIVITY_PLAYERS_STATU";

	/**
	 * The revenue keys all map to the earn_statistics module. Two of them are time-choice screens,
	 * one for store revenue and one for machine revenue.
	 */
	public static final String ACTIVITY_STOREREVENUEDETAIL = "ACTIVITY_STOREREVENUEDETAIL";
	public static final String ACTIVITY_REVENUESTATISTICS = "ACTIVITY_REVENUESTATISTICS";
	public static final String ACTIVITY_MACHINEREVENUEDETAIL = "ACTIVITY_MACHINEREVENUEDETAIL";
	public static final String ACTIVITY_STOREREVENUETIMECHOOSE = "ACTIVITY_STOREREVENUETIMECHOOSE";
	public static final String ACTIVITY_MACHINEREVENUETIMECHOOSE = "ACTIVITY_MACHINEREVENUETIMECHOOSE";

	/**
	 * Entries are added and none are removed, so anything already in the map stays unless it
	 * shares one of these keys, in which case put replaces its class. Every key used here is a
	 * distinct string, so no put in this method overwrites another. The value type limits targets
	 * to Activity subclasses at compile time.
	 */
	@Override
	public void init(Map<String, Class<? extends Activity>> router) {
		// The order of the puts has no effect on lookup by key. It only groups related screens.
		router.put(ACTIVITY_LOGIN, LoginActivity.class);
		router.put(ACTIVITY_MAIN, MainActivity.class);
		router.put(ACTIVITY_QR_SCAN, QRScanActivity.class);
		router.put(ACTIVITY_SETTING, SettingActivity.class);
		router.put(ACTIVITY_CDKEY_EXCHANGE, CDkeyExchangeActivity.class);
		router.put(ACTIVITY_VERIFY_CODE, VerifyCodeActivity.class);
		router.put(ACTIVITY_MESSAGE_CENTER, MessageCenterActivity.class);
		router.put(ACTIVITY_EXCHANGE_RECORD, ExchangeRecordActivity.class);
		router.put(ACTIVITY_EXCHANGE_RECORD_FILTER, ExchangeRecordFilterActivity.class);
		router.put(ACTIVITY_FILTER_USER, FilterUserActivity.class);
		router.put(ACTIVITY_FILTER_STORE, FilterStoreActivity.class);
		router.put(ACTIVITY_EXCHANGE_PACKAGE_DETAIL, PackageDetailActivity.class);
		router.put(ACTIVITY_EXPERIENCE_TICKET_DETAIL, ExperienceTicketDetailActivity.class);
		router.put(ACTIVITY_GESTURE_PASSWORD, GesturePasswordActivity.class);
		router.put(ACTIVITY_WEB_DETAIL, WebDetailActivity.class);
		router.put(ACTIVITY_STORE_VR_POINT, StoreVRPointActivity.class);
		router.put(ACTIVITY_VR_MANAGER, VRManagerActivity.class);
		router.put(ACTIVITY_VR_POINT_RECHARGE, VRPointRechargeActivity.class);
		router.put(ACTIVITY_EXCHANGE_SUCCESS, ExchangeSuccessActivity.class);
		router.put(ACTIVITY_SMART_LINK, FunctionLayoutActivity.class);
		// The network configuration screen comes from the separate smartlink.ui package, not from
		// this app's activity package.
		router.put(ACTIVITY_NETWORK_CONFIG, NetworkConfirgActivity.class);
		router.put(ACTIVITY_ACTIVE_SUCCESS, ActiveSuccessActivity.class);
		router.put(ACTIVITY_CAMPAIGN_MANAGER, CampaignManagerActivity.class);
		router.put(ACTIVITY_PRIZE_DEAIL, PrizeDetailActivity.class);
		router.put(ACTIVITY_CAMPAIGN_DETAIL2, CampaignDetailActivity2.class);
		router.put(ACTIVITY_MACHINE_MANAGER2, MachineManagerActivity2.class);
		router.put(ACTIVITY_PACKAGESET_MACHINE_CHOOSE, PackageSetMachineChooseActivity.class);
		router.put(ACTIVITY_MACHINE_DETAIL, MachineDetailActivity.class);
		router.put(ACTIVITY_PACKAGE_EDIT_DETAIL, PackageEditDetailActivity.class);
		router.put(ACTIVITY_NEWMACHINDE_FIELDEDIT, NewMachineFieldEditActivity.class);
		router.put(ACTIVITY_OLDMACHINDE_FIELDEDIT, OldMachineFieldEditActivity.class);
		router.put(ACTIVITY_QRSCAN_MACHINE, QRScanMachineActivity.class);
		router.put(ACTIVITY_SCAN_CHOOSE_MACHINETYPE, ScanChooseMachineTypeActivity.class);
		router.put(ACTIVITY_PLAYERS_STATU, PlayersStatuActivity.class);
		router.put(ACTIVITY_STOREREVENUEDETAIL, StoreRevenueDetailActivity.class);
		router.put(ACTIVITY_REVENUESTATISTICS, RevenueStatisticsActivity.class);
		router.put(ACTIVITY_MACHINEREVENUEDETAIL, MachineRevenueDetailActivity.class);
		router.put(ACTIVITY_STOREREVENUETIMECHOOSE, StoreRevenueTimeChooseActivity.class);
		router.put(ACTIVITY_MACHINEREVENUETIMECHOOSE, MachineRevenueTimeChooseActivity.class);
	}
}
