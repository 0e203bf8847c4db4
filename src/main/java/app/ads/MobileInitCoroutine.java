package app.ads;

import welrario.turkish.german.MainActivity;

import com.google.android.gms.ads.MobileAds;

import continuations.ResumeHandle;

import coroutines.SuspendBlock;

import functions.BinaryFunction;

import results.UnitValue;

import scopes.WorkScope;

import support.ResultChecks;

/**
 * Coroutine body that initializes mobile ads for the activity.
 */
public final class MobileInitCoroutine extends SuspendBlock implements BinaryFunction {
	public final MainActivity activity;

	public MobileInitCoroutine(MainActivity activity, ResumeHandle completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final ResumeHandle create(Object value, ResumeHandle completion) {
		return new MobileInitCoroutine(this.activity, completion);
	}

	@Override
	public final Object invoke(Object value, Object value1) {
		// Creates a fresh coroutine for the scope and runs its body once, synchronously, with
		// UnitValue as the resume value.
		MobileInitCoroutine coroutine = (MobileInitCoroutine) this.create((WorkScope) value, (ResumeHandle) value1);
		UnitValue result = UnitValue.INSTANCE;

		coroutine.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The resume value is checked before any initialization starts.
		ResultChecks.throwOnFailure(result);

		// Initialization starts for this activity with an empty listener.
		MobileAds.a(this.activity, new AdsInitListener());
		return UnitValue.INSTANCE;
	}
}
