/*
 * Groups Retrofit endpoints into six nested interfaces. Every call is a form-encoded POST whose
 * body fields come from a String map, sent to a path resolved against the Retrofit base URL. Each
 * path already carries a method query parameter that picks the server action, while the map
 * travels in the body. Results arrive as RxJava Observables typed with either SecondBaseListResult
 * over an item entity or WrapperResult. Paths are kept as interface String constants so the @POST
 * annotations can reference them.
 */
package com.dorsaro.yybstore.module.api;

import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignListItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.PlayersStatuItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.ReadyEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.StartGameEntity;
import com.dorsaro.yybstore.module.earn_statistics.MachineRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.model.MachineRevenueDetailEntity;
import com.dorsaro.yybstore.module.earn_statistics.model.StoreRevenueDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.model.MachineDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.dorsaro.yybstore.module.main.model.MessageOfMachineItemEntity;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;
import com.dorsaro.yybstore.module.scantoactive.model.ScanMachineDetailEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SecondApi {
    /**
     * Machine list, details, package configuration page, package update and package deletion by
     * machine ids. Annotation values must be compile-time constants, which these implicitly static
     * final interface fields initialised with literals are.
     */
    interface ApiMachineManager {
        /**
         * 机器管理
         */
        String action_machinetypelist = "RuanJieApi/MachineManagement/get?method=MachineList";
        /**
         * 机器管理详情
         */
        String action_machine_details = "RuanJieApi/MachineManagement/get?method=MachineDetails";
        String action_packageeditdetail = "RuanJieApi/MachineManagement/get?method=MachinePackageConfigurePage";
        /**
         * Shares the MachineManagement/get route with the other paths here; only the method
         * parameter differs, and updateeditpackage posts to it.
         */
        String action_updateeditpackage = "RuanJieApi/MachineManagement/get?method=MachinePackageConfigure";
        String action_deletepkgByMachineIds = "RuanJieApi/MachineManagement/get?method=del_mechint_package";

        /**
         * The map's keys and values become form fields; because it is Map<String, String>, numeric
         * values must be turned into strings before the call.
         */
        @FormUrlEncoded
        @POST(ApiMachineManager.action_machinetypelist)
        Observable<SecondBaseListResult<MachineTypeItemEntity>> machineList(@FieldMap Map<String, String> data);

        /**
         * Details come back as a single WrapperResult of MachineDetailEntity rather than as a
         * list.
         */
        @FormUrlEncoded
        @POST(ApiMachineManager.action_machine_details)
        Observable<WrapperResult<MachineDetailEntity>> machine_details(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(ApiMachineManager.action_packageeditdetail)
        Observable<WrapperResult<PackageEditDetailEntity>> package_editedetail(@FieldMap Map<String, String> data);

        /**
         * Raw WrapperResult: no typed payload is declared, so only the wrapper's own fields are
         * available to the caller.
         */
        @FormUrlEncoded
        @POST(ApiMachineManager.action_updateeditpackage)
        Observable<WrapperResult> updateeditpackage(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(ApiMachineManager.action_deletepkgByMachineIds)
        Observable<WrapperResult> deletepkgByMachineIds(@FieldMap Map<String, String> data);

    }

    /**
     * List and info go to the Management route, while reset, ready and start go to the Equipment
     * route, all under the same base URL.
     */
    interface ApiCampaignManager {
        String action_campaginlist = "RuanJieApi/Management/get?method=ActivityList";
        String action_campagininfo = "RuanJieApi/Management/get?method=Activityinfo";
        String action_machinePlayerCode = "RuanJieApi/Management/get?method=MachinePlayerCode";
        String action_resetSchdule = "RuanJieApi/Equipment/get?method=MatchReset";
        String action_matchready = "RuanJieApi/Equipment/get?method=MatchReady";
        String action_matchstart = "RuanJieApi/Equipment/get?method=MatchStart";

        @FormUrlEncoded
        @POST(ApiCampaignManager.action_campaginlist)
        Observable<SecondBaseListResult<CampaignListItemEntity>> campaginlist(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(ApiCampaignManager.action_campagininfo)
        Observable<WrapperResult<CampaignDetailEntity>> campagininfo(@FieldMap Map<String, String> data);

        /**
         * Player status per machine comes back as a list result of PlayersStatuItemEntity.
         */
        @FormUrlEncoded
        @POST(ApiCampaignManager.action_machinePlayerCode)
        Observable<SecondBaseListResult<PlayersStatuItemEntity>> machinePlayerCode(@FieldMap Map<String, String> data);

        /**
         * Reset returns a raw WrapperResult, whereas ready and start below return list results of
         * ReadyEntity and StartGameEntity.
         */
        @FormUrlEncoded
        @POST(ApiCampaignManager.action_resetSchdule)
        Observable<WrapperResult> resetSchdule(@FieldMap Map<String, String> data);


        @FormUrlEncoded
        @POST(ApiCampaignManager.action_matchready)
        Observable<SecondBaseListResult<ReadyEntity>> matchready(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(ApiCampaignManager.action_matchstart)
        Observable<SecondBaseListResult<StartGameEntity>> matchstart(@FieldMap Map<String, String> data);

    }


    /**
     * checkSerialNo uses the Equipment route; activation and machine attribute filling use the
     * MachineManagement route.
     */
    interface ApiSacanManager {
        String action_checkSerialNo = "RuanJieApi/Equipment/get?method=CheckSerialNo";
        String action_scanToActive = "RuanJieApi/MachineManagement/get?method=activation";
        String action_fillMachineDetailInfo = "RuanJieApi/MachineManagement/get?method=machine_attribute";

        @FormUrlEncoded
        @POST(ApiSacanManager.action_checkSerialNo)
        Observable<WrapperResult<CheckSerialNoEntity>> checkSerialNo(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(ApiSacanManager.action_scanToActive)
        Observable<WrapperResult<ScanMachineDetailEntity>> scanToActive(@FieldMap Map<String, String> data);

        /**
         * Posts to method=machine_attribute and returns a raw WrapperResult with no typed payload.
         */
        @FormUrlEncoded
        @POST(ApiSacanManager.action_fillMachineDetailInfo)
        Observable<WrapperResult> fillMachineDetailInfo(@FieldMap Map<String, String> data);
    }

    /**
     * Store and machine reports, each with a detail call, all on the Gamelog route.
     */
    interface RevenueManager {
        String action_store_report = "RuanJieApi/Gamelog/get?method=store_report";
        String action_store_report_detail = "RuanJieApi/Gamelog/get?method=storeslistsDeti";
        String action_machine_report = "RuanJieApi/Gamelog/get?method=machine_report";
        String action_machine_report_detail = "RuanJieApi/Gamelog/get?method=machint_report_detail";

        @FormUrlEncoded
        @POST(RevenueManager.action_store_report)
        Observable<SecondBaseListResult<StoreRevenueEntity>> storeRevenue(@FieldMap Map<String, String> data);

        /**
         * Store detail yields one WrapperResult of StoreRevenueDetailEntity, whereas the machine
         * detail below yields a SecondBaseListResult list of MachineRevenueDetailEntity.
         */
        @FormUrlEncoded
        @POST(RevenueManager.action_store_report_detail)
        Observable<WrapperResult<StoreRevenueDetailEntity>> storeRevenueDetail(@FieldMap Map<String, String> data);

        @FormUrlEncoded
        @POST(RevenueManager.action_machine_report)
        Observable<SecondBaseListResult<MachineRevenueEntity>> machineRevenue(@FieldMap Map<String, String> data);


        @FormUrlEncoded
        @POST(RevenueManager.action_machine_report_detail)
        Observable<SecondBaseListResult<MachineRevenueDetailEntity>> machineRevenueDetail(@FieldMap Map<String, String> data);
    }


    /**
     * A single call that posts to method=machine_log and returns a list result of
     * MessageOfMachineItemEntity.
     */
    interface ApiMain {
        String action_excpmsg_of_machine = "RuanJieApi/MachineManagement/get?method=machine_log";//异常消息提醒

        @FormUrlEncoded
        @POST(ApiMain.action_excpmsg_of_machine)
        Observable<SecondBaseListResult<MessageOfMachineItemEntity>> excpmsg_of_machine(@FieldMap Map<String, String> data);
    }

    /**
     * Posts the given map as form fields to method=bus_rj_feedback; only a raw WrapperResult comes
     * back.
     */
    interface ApiSetting {
        String action__feedback = "RuanJieApi/MachineManagement/get?method=bus_rj_feedback";

        @FormUrlEncoded
        @POST(ApiSetting.action__feedback)
        Observable<WrapperResult> feedback(@FieldMap Map<String, String> __para);
    }

}
