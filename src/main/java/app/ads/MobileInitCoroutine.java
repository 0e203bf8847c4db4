package app.ads;

import welrario.turkish.german.MainActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Coroutine body that initializes mobile ads for the activity.
 */
public final class MobileInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MainActivity activity;

	public MobileInitCoroutine(MainActivity activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new MobileInitCoroutine(this.activity, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Creates a fresh coroutine for the scope and runs its body once, synchronously, with
		// Unit as the resume value.
		MobileInitCoroutine coroutine = (MobileInitCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
		Unit result = Unit.INSTANCE;

		coroutine.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The resume value is checked before any initialization starts.
		ResultKt.throwOnFailure(result);

		// Initialization starts for this activity with an empty listener.
		MobileAds.initialize(this.activity, new AdsInitListener());
		return Unit.INSTANCE;
	}
}
