package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for the push SDK's tag callback: told the result of JPushInterface.setTags. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
