/*
 * Rewrites each route URL before navigation. When UserCenter reports no logged-in user it returns
 * the login helper's URL instead; otherwise the URL passes through unchanged.
 */
package com.dorsaro.yybstore.router;

import com.dorsaro.yybstore.data.UserCenter;
import com.rallaria.router.Filter;
import com.rallaria.router.RouterHelper;

public class YYBRouterFilter implements Filter {
    @Override
    public String doFilter(String url) {

        if (url.startsWith("youyibao://login")) {
        }
        if (!UserCenter.getInstance().isLogin()) {
            return RouterHelper.getLoginActivityHelper().getUrl();
        }
        return url;
    }
}
