/*
 * Request for ACTIVITY_PLAYERS_STATU that carries two ints, s_id and m_id. Each setter stores one
 * value under its own key and returns this.
 */
package com.rallaria.router;

public class PlayersStatuActivityHelper extends ActivityHelper{
	public PlayersStatuActivityHelper() {
		super("ACTIVITY_PLAYERS_STATU");
	}
    public PlayersStatuActivityHelper withS_id(int s_id){
		put("s_id", s_id);
		return this;
	}
    public PlayersStatuActivityHelper withM_id(int m_id){
		put("m_id", m_id);
		return this;
	}
}
