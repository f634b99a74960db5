/*
 * Holds one player's status as three strings: the player, a game status code and the player's
 * selection data, each read and written through a plain getter and setter, on top of whatever
 * Entity provides.
 */
package com.dorsaro.yybstore.module.campaign_manager.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * 选手状态
 */

public class PlayersStatuItemEntity extends Entity {


    /**
     *  player		选手
     game_player_data_code		游戏状态码
     game_player_data		选人数据
     */
    String player;
    /**
     * The status code is kept as a String, not a number, so any check against a code has to
     * compare strings.
     */
    String game_player_data_code;
    String game_player_data;

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getGame_player_data_code() {
        return game_player_data_code;
    }

    public void setGame_player_data_code(String game_player_data_code) {
        this.game_player_data_code = game_player_data_code;
    }

    public String getGame_player_data() {
        return game_player_data;
    }

    public void setGame_player_data(String game_player_data) {
        this.game_player_data = game_player_data;
    }
}
