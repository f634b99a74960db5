/*
 * Static factory for the screen helpers in this package. Each get method builds a new helper, and
 * the caller then fills it through that helper's chained with-methods, for example
 * getStoreRevenueDetailActivityHelper().withStoreId(7).withStartDate(a).withEndDate(b). The class
 * has no fields and caches nothing, so every call returns a separate object and values put on one
 * helper never reach another caller's helper. The methods are independent and can be called in any
 * order. Each helper's constructor sets its fixed identifier string before any with-method can
 * run.
 */
package com.rallaria.router;

/**
 * Holds only static methods, so callers never need an instance of this class.
 */
public class RouterHelper {
    /**
     * Like every method here, it builds a fresh instance on each call instead of reusing one. A
     * half-filled helper from an earlier call therefore cannot carry values into this one.
     */
    public static NetworkConfirgActivityHelper getNetworkConfirgActivityHelper() {
        return new NetworkConfirgActivityHelper();
    }
    /**
     * The smart-link helper declares no with-methods, so the result carries only the identifier
     * its constructor sets.
     */
    public static SmartLinkMainActivityHelper getSmartLinkMainActivityHelper() {
        return new SmartLinkMainActivityHelper();
    }

    public static AuthLoginActivityHelper getAuthLoginActivityHelper() {
        return new AuthLoginActivityHelper();
    }

    public static CDkeyExchangeActivityHelper getCDkeyExchangeActivityHelper() {
        return new CDkeyExchangeActivityHelper();
    }

    public static ExchangeRecordActivityHelper getExchangeRecordActivityHelper() {
        return new ExchangeRecordActivityHelper();
    }

    public static ExchangeRecordFilterActivityHelper getExchangeRecordFilterActivityHelper() {
        return new ExchangeRecordFilterActivityHelper();
    }

    public static ExchangeSuccessActivityHelper getExchangeSuccessActivityHelper() {
        return new ExchangeSuccessActivityHelper();
    }

    public static ExperienceTicketDetailActivityHelper getExperienceTicketDetailActivityHelper() {
        return new ExperienceTicketDetailActivityHelper();
    }

    public static FilterStoreActivityHelper getFilterStoreActivityHelper() {
        return new FilterStoreActivityHelper();
    }

    public static FilterUserActivityHelper getFilterUserActivityHelper() {
        return new FilterUserActivityHelper();
    }

    public static GesturePasswordActivityHelper getGesturePasswordActivityHelper() {
        return new GesturePasswordActivityHelper();
    }

    public static LoginActivityHelper getLoginActivityHelper() {
        return new LoginActivityHelper();
    }

    public static MainActivityHelper getMainActivityHelper() {
        return new MainActivityHelper();
    }

    public static MessageCenterActivityHelper getMessageCenterActivityHelper() {
        return new MessageCenterActivityHelper();
    }

    public static MessageDetailActivityHelper getMessageDetailActivityHelper() {
        return new MessageDetailActivityHelper();
    }

    public static PackageDetailActivityHelper getPackageDetailActivityHelper() {
        return new PackageDetailActivityHelper();
    }

    public static QRScanActivityHelper getQRScanActivityHelper() {
        return new QRScanActivityHelper();
    }

    public static SettingActivityHelper getSettingActivityHelper() {
        return new SettingActivityHelper();
    }

    /**
     * The store VR point, verify code and VR manager helpers likewise add no keys of their own;
     * each only sets its identifier string.
     */
    public static StoreVRPointActivityHelper getStoreVRPointActivityHelper() {
        return new StoreVRPointActivityHelper();
    }

    public static VerifyCodeActivityHelper getVerifyCodeActivityHelper() {
        return new VerifyCodeActivityHelper();
    }

    public static VRManagerActivityHelper getVRManagerActivityHelper() {
        return new VRManagerActivityHelper();
    }

    /**
     * The recharge helper takes a store id as an int and a store name as a String, put under the
     * keys storeId and storeName.
     */
    public static VRPointRechargeActivityHelper getVRPointRechargeActivityHelper() {
        return new VRPointRechargeActivityHelper();
    }

    /**
     * The web detail helper takes a title and a url, and its setters do not check or reformat the
     * url before passing it to put.
     */
    public static WebDetailActivityHelper getWebDetailActivityHelper() {
        return new WebDetailActivityHelper();
    }

    public static CampaignDetailActivity2Helper getCampaignDetailActivity2Helper() {
        return new CampaignDetailActivity2Helper();
    }

    public static CampaignManagerActivityHelper getCampaignManagerActivityHelper() {
        return new CampaignManagerActivityHelper();
    }

    public static PlayersStatuActivityHelper getPlayersStatuActivityHelper() {
        return new PlayersStatuActivityHelper();
    }

    public static PrizeDetailActivityHelper getPrizeDetailActivityHelper() {
        return new PrizeDetailActivityHelper();
    }

    public static MachineRevenueDetailActivityHelper getMachineRevenueDetailActivityHelper() {
        return new MachineRevenueDetailActivityHelper();
    }

    public static MachineRevenueTimeChooseActivityHelper getMachineRevenueTimeChooseActivityHelper() {
        return new MachineRevenueTimeChooseActivityHelper();
    }

    /**
     * The store revenue helpers use shared key names. The time-choose helper carries only
     * startDate and endDate, while the store detail helper uses those same two keys plus storeId
     * and storeTitle.
     */
    public static RevenueStatisticsActivityHelper getRevenueStatisticsActivityHelper() {
        return new RevenueStatisticsActivityHelper();
    }

    public static StoreRevenueDetailActivityHelper getStoreRevenueDetailActivityHelper() {
        return new StoreRevenueDetailActivityHelper();
    }

    public static StoreRevenueTimeChooseActivityHelper getStoreRevenueTimeChooseActivityHelper() {
        return new StoreRevenueTimeChooseActivityHelper();
    }

    public static MachineDetailActivityHelper getMachineDetailActivityHelper() {
        return new MachineDetailActivityHelper();
    }

    public static MachineManagerActivity2Helper getMachineManagerActivity2Helper() {
        return new MachineManagerActivity2Helper();
    }

    public static PackageEditDetailActivityHelper getPackageEditDetailActivityHelper() {
        return new PackageEditDetailActivityHelper();
    }

    public static PackageSetMachineChooseActivityHelper getPackageSetMachineChooseActivityHelper() {
        return new PackageSetMachineChooseActivityHelper();
    }

    public static FunctionLayoutActivityHelper getFunctionLayoutActivityHelper() {
        return new FunctionLayoutActivityHelper();
    }

    public static ActiveSuccessActivityHelper getActiveSuccessActivityHelper() {
        return new ActiveSuccessActivityHelper();
    }

    public static NewMachineFieldEditActivityHelper getNewMachineFieldEditActivityHelper() {
        return new NewMachineFieldEditActivityHelper();
    }

    public static OldMachineFieldEditActivityHelper getOldMachineFieldEditActivityHelper() {
        return new OldMachineFieldEditActivityHelper();
    }

    public static QRScanMachineActivityHelper getQRScanMachineActivityHelper() {
        return new QRScanMachineActivityHelper();
    }

    /**
     * The scan-choose helper takes one value, the machine hard number, as a String under the key
     * machineHardNumber.
     */
    public static ScanChooseMachineTypeActivityHelper getScanChooseMachineTypeActivityHelper() {
        return new ScanChooseMachineTypeActivityHelper();
    }
}
