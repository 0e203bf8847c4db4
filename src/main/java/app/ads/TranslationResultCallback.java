package app.ads;

import android.text.Editable;
import android.widget.TextView;

import appsupport.AppDialog;
import appsupport.BaseActivity;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.OfflineTranslator;

import checks.RuntimeChecks;

import common.CallbackHolder;

import functions.UnaryFunction;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import recognition.RecognizedText;
import recognition.TextRow;
import recognition.TextSection;

import results.UnitValue;

import text.StringUtils;

import widget.InputEditText;

/**
 * Writes the recognized text, trimmed and one line per row, into the input field of the activity.
 */
public final class TranslationResultCallback implements UnaryFunction {
	/**
	 * 0 makes invoke treat owner as a MainActivity; any other value treats it as an
	 * OfflineTranslator. Any other owner type fails the cast.
	 */
	public final int caseIndex;
	public final AppDialog dialog;
	public final BaseActivity owner;

	public TranslationResultCallback(AppDialog dialog, BaseActivity activity, int caseIndex) {
		this.caseIndex = caseIndex;
		this.dialog = dialog;
		this.owner = activity;
	}

	/**
	 * Dismisses the dialog and writes every row of every block as one line. It then trims the text
	 * and replaces the input field's content with it.
	 */
	private final Object applyTranslation(Object result) {
		RecognizedText translation = (RecognizedText) result;

		AppDialog dialog = this.dialog;
		MainActivity mainActivity = (MainActivity) this.owner;

		RuntimeChecks.checkParameter(mainActivity, "this$0");
		dialog.dismiss();

		RuntimeChecks.checkNotNull(translation);

		StringBuilder sb = new StringBuilder();
		Iterator nextItem = Collections.unmodifiableList(translation.blocks).iterator();

		while (nextItem.hasNext()) {
			TextSection block = (TextSection) nextItem.next();

			List lines;
			// Only the read of lines happens under the block's lock.
			synchronized (block) {
				lines = block.lines;
			}

			for (TextRow line : (List<TextRow>) lines) {
				String lineText = (String) line.text;
				// A null row text counts as empty and still adds a newline.
				if (lineText == null) { lineText = ""; }

				// Newlines inside a row become spaces, so each row is one line. Rows "a\nb" and
				// "c" give "a b\nc\n".
				sb.append(StringUtils.replace(lineText, "\n", " "));
				sb.append("\n");
			}
		}

		String sb2 = sb.toString();
		RuntimeChecks.checkExpressionValue(sb2, "toString(...)");

		// Trim characters up to the space character from both ends.
		int end = sb2.length() - 1;
		int start = 0;
		boolean startFound = false;
		while (start <= end) {
			// Every char <= 32 counts as blank, including the added newlines. start moves right to
			// the first non-blank char, then end moves left. Empty or all-blank text ends with
			// start = end + 1, which gives "".
			boolean isBlank = RuntimeChecks.compare(sb2.charAt(!startFound ? start : end), 32) <= 0;
			if (!startFound) {
				if (!isBlank) {
					startFound = true;
					continue;
				}
				start++;
				continue;
			}
			if (!isBlank) {
				break;
			}
			end--;
		}
		String obj = sb2.subSequence(start, end + 1).toString();

		InputEditText etInput = mainActivity.etInput;
		if (etInput == null) {
			RuntimeChecks.throwUninitialized("etInput");
			throw null;
		}

		// Existing text is cleared before the ad is triggered and the new text is set.
		boolean hasText = String.valueOf(etInput.getText()).length() > 0;

		if (hasText) {
			InputEditText etInput1 = mainActivity.etInput;
			if (etInput1 == null) {
				RuntimeChecks.throwUninitialized("etInput");
				throw null;
			}

			Editable text = etInput1.getText();
			RuntimeChecks.checkNotNull(text);
			text.clear();
		}

		CallbackHolder adManagerHelper = mainActivity.rewardedInterstitialAd;
		if (adManagerHelper == null) {
			RuntimeChecks.throwUninitialized("rewardedInterstitialAd");
			throw null;
		}

		// The rewarded interstitial is triggered on every result, before the text is shown.
		adManagerHelper.trigger();

		TextView inputView = mainActivity.etInput;
		if (inputView == null) {
			RuntimeChecks.throwUninitialized("etInput");
			throw null;
		}

		inputView.setText(obj);

		return UnitValue.INSTANCE;
	}

	@Override
	public final Object invoke(Object result) {
		switch (this.caseIndex) {
			case 0: {
				return this.applyTranslation(result);
			}

			// Same steps as applyTranslation, applied to an OfflineTranslator.
			default: {
				RecognizedText translation = (RecognizedText) result;

				AppDialog dialog = this.dialog;
				OfflineTranslator offlineTranslator = (OfflineTranslator) this.owner;

				RuntimeChecks.checkParameter(offlineTranslator, "this$0");
				dialog.dismiss();

				RuntimeChecks.checkNotNull(translation);

				StringBuilder sb = new StringBuilder();
				Iterator nextItem = Collections.unmodifiableList(translation.blocks).iterator();

				while (nextItem.hasNext()) {
					TextSection block = (TextSection) nextItem.next();

					List lines;
					synchronized (block) {
						lines = block.lines;
					}

					for (TextRow line : (List<TextRow>) lines) {
						String lineText = (String) line.text;
						if (lineText == null) { lineText = ""; }

						sb.append(StringUtils.replace(lineText, "\n", " "));
						sb.append("\n");
					}
				}

				String sb2 = sb.toString();
				RuntimeChecks.checkExpressionValue(sb2, "toString(...)");

				// Trim characters up to the space character from both ends.
				int end = sb2.length() - 1;
				int start = 0;
				boolean startFound = false;
				while (start <= end) {
					boolean isBlank = RuntimeChecks.compare(sb2.charAt(!startFound ? start : end), 32) <= 0;
					if (!startFound) {
						if (!isBlank) {
							startFound = true;
							continue;
						}
						start++;
						continue;
					}
					if (!isBlank) {
						break;
					}
					end--;
				}
				String obj = sb2.subSequence(start, end + 1).toString();

				InputEditText etInput = offlineTranslator.etInput;
				if (etInput == null) {
					RuntimeChecks.throwUninitialized("etInput");
					throw null;
				}

				boolean hasText = String.valueOf(etInput.getText()).length() > 0;

				if (hasText) {
					InputEditText etInput1 = offlineTranslator.etInput;
					if (etInput1 == null) {
						RuntimeChecks.throwUninitialized("etInput");
						throw null;
					}

					Editable text = etInput1.getText();
					RuntimeChecks.checkNotNull(text);
					text.clear();
				}

				CallbackHolder adManagerHelper = offlineTranslator.rewardedInterstitialAd;
				if (adManagerHelper == null) {
					RuntimeChecks.throwUninitialized("rewardedInterstitialAd");
					throw null;
				}

				adManagerHelper.trigger();

				TextView tv = offlineTranslator.etInput;
				if (tv == null) {
					RuntimeChecks.throwUninitialized("etInput");
					throw null;
				}

				tv.setText(obj);

				return UnitValue.INSTANCE;
			}
		}
	}
}
