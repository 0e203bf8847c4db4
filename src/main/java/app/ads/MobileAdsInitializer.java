/*
 * Kotlin coroutine body that initializes the Mobile Ads SDK for the application, passing an
 * AdsInitListener. create builds a fresh instance bound to a completion, and invoke creates one
 * and runs invokeSuspend directly with Unit. invokeSuspend rethrows a failed result before calling
 * MobileAds.initialize. No step suspends, so each run finishes in a single invokeSuspend call.
 */
package app.ads;

import kotlin.ResultKt;

import welrario.turkish.german.MyApplication;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public MobileAdsInitializer(MyApplication application, Continuation completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MobileAdsInitializer(application, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MobileAdsInitializer initializer = (MobileAdsInitializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        initializer.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MobileAds.initialize(application, new AdsInitListener());
        return Unit.INSTANCE;
    }
}
