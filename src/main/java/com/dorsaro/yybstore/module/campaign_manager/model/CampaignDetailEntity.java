/*
 * Read-only model of one campaign. At the top are its texts, game mode, state and time span. Under
 * scduhele its schedules are grouped by state, each schedule holding prizes, single-player
 * machines or teams. Nested classes are reached through getters only.
 */
package com.dorsaro.yybstore.module.campaign_manager.model;

import com.dorsaro.yybstore.model.Entity;
import com.dorsaro.yybstore.module.earn_statistics.model.PrizeItemEntity;

import java.util.List;

/**
 * 赛场详情
 */

public class CampaignDetailEntity extends Entity {

    /**
     * title		活动标题
     * name		活动名称
     * game_name		游戏名称
     * game_type		游戏模式 1单人赛 2组队赛
     * activity_type		活动状态 1未开始 2进行中 3结束
     * rule		活动规则
     * game_rule		游戏规则
     * start_time		开始时间（秒级时间戳）
     * end_time		结束时间（秒级时间戳）
     * scduhele		按状态分组的赛程
     */
    String title;
    String name;
    String game_name;
    int game_type;
    int activity_type;
    String rule;
    String game_rule;
    /**
     * Multiply the seconds by 1000 to get milliseconds: 1500000000 becomes 1500000000000. The same
     * holds for end_time.
     */
    long start_time;
    long end_time;
    /**
     * The field keeps this spelling, so any code that fills fields by name has to use scduhele as
     * well.
     */
    ScduheleBean scduhele;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getGame_type() {
        return game_type;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getRule() {
        return rule;
    }

    public String getGame_rule() {
        return game_rule;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public ScduheleBean getScduhele() {
        return scduhele;
    }

    /**
     * 赛程：m_state1 未开始，m_state2 准备中，m_state3 游戏中
     */
    public static class ScduheleBean extends Entity {
        /**
         * Each group can be absent, so a caller should expect null as well as an empty list for
         * any of the three states.
         */
        List<StateCampaign> m_state1;
        List<StateCampaign> m_state2;
        List<StateCampaign> m_state3;

        public List<StateCampaign> getM_state1() {
            return m_state1;
        }

        public List<StateCampaign> getM_state2() {
            return m_state2;
        }

        public List<StateCampaign> getM_state3() {
            return m_state3;
        }
    }

    /**
     * 一个赛程
     * s_id		赛程id
     * s_name		赛程名称
     * price		组队赛的游币价格
     * hasPower		当前用户能否操作（准备、开始比赛）
     * arr_p_id		奖励
     * arr_m_id		单人赛的机台
     * team		组队赛的队伍及其机台
     */
    public static class StateCampaign extends Entity {
        int s_id;
        String s_name;
        /**
         * Unlike prices elsewhere, price here is text, so it has to be parsed before any
         * arithmetic.
         */
        String price;
        boolean hasPower;
        List<PrizeItemEntity> arr_p_id;
        /**
         * game_type tells which of arr_m_id and team applies. The other list of the pair may be
         * empty or null.
         */
        List<StateCampaignMachines> arr_m_id;
        List<Team> team;

        public int getS_id() {
            return s_id;
        }

        public String getS_name() {
            return s_name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isHasPower() {
            return hasPower;
        }

        public List<PrizeItemEntity> getArr_p_id() {
            return arr_p_id;
        }

        public List<StateCampaignMachines> getArr_m_id() {
            return arr_m_id;
        }

        public List<Team> getTeam() {
            return team;
        }
    }

    /**
     * 赛程中的机台
     */
    public static class StateCampaignMachines extends Entity {
        /**
         * A machine here has only its id and display name.
         */
        int m_id;
        String name;

        public int getM_id() {
            return m_id;
        }

        public String getName() {
            return name;
        }
    }
}
