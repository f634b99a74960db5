/*
 * Pairs a team name with the list of CampaignDetailEntity.StateCampaignMachines entries that
 * belong to it. Both values are set by the constructor and can be replaced later through the
 * setters.
 */
package com.dorsaro.yybstore.module.campaign_manager.model;

import java.util.List;

/**
 * 队伍
 */

public class Team {

    public Team(String team_name, List<CampaignDetailEntity.StateCampaignMachines> arr_m_id) {
        this.team_name = team_name;
        this.arr_m_id = arr_m_id;
    }

    String team_name;

    /**
     * The constructor and setter store the caller's list reference without copying it, so later
     * changes to that list show up here.
     */
    List<CampaignDetailEntity.StateCampaignMachines> arr_m_id;

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public List<CampaignDetailEntity.StateCampaignMachines> getArr_m_id() {
        return arr_m_id;
    }

    public void setArr_m_id(List<CampaignDetailEntity.StateCampaignMachines> arr_m_id) {
        this.arr_m_id = arr_m_id;
    }
}
