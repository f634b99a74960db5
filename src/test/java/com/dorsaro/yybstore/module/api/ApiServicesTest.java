/*
 * Checks that two Retrofit interface methods build a request object without throwing, one with
 * arguments and one with only a path; the results are only checked for non-null and are never
 * executed or subscribed.
 */
package com.dorsaro.yybstore.module.api;

import com.dorsaro.yybstore.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class ApiServicesTest extends AppTestCase {
    @Test
    public void exchangeCodeRequestIsBuilt() {
        assertNotNull(RetrofitService.getInstance().create(NewApiInterface.class).machineList(1, "{}", "sign"));
    }

    @Test
    public void postWithoutFieldsIsBuilt() {
        assertNotNull(RetrofitService.getInstance().create(IRxURLService.class).httpPostStringObservable("api/unis/vr/codeLoginBusUser"));
    }
}
