/*
 * Turns a text-recognition result into input text for a screen. With caseIndex 0 the owner is the
 * main activity; otherwise it is the offline translator, and both paths do the same work on that
 * owner's fields. Each run dismisses the dialog and joins every line of every text block into one
 * string, which is then trimmed. It clears the input field if it holds text, triggers the owner's
 * ad helper, and then writes the trimmed text into the field. The owner's etInput and ad helper
 * must be initialized, or Kotlin's uninitialized-property exception is thrown.
 */
package app.ads;

import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.OfflineTranslator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.google.mlkit.vision.text.Text;

import kotlin.Unit;

import kotlin.text.StringsKt;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Writes the recognized text, trimmed and one line per row, into the input field of the activity.
 */
public final class TranslationResultCallback implements Function1 {
	public final int caseIndex;
	public final AlertDialog dialog;
	/**
	 * Cast to MainActivity for caseIndex 0 and to OfflineTranslator otherwise, so the caller must
	 * pair the index with the matching activity type.
	 */
	public final AppCompatActivity owner;

	public TranslationResultCallback(AlertDialog dialog, AppCompatActivity activity, int caseIndex) {
		this.caseIndex = caseIndex;
		this.dialog = dialog;
		this.owner = activity;
	}

	private final Object applyTranslation(Object result) {
		Text recognizedText = (Text) result;

		AlertDialog dialog = this.dialog;
		MainActivity mainActivity = (MainActivity) this.owner;

		Intrinsics.checkNotNullParameter(mainActivity, "this$0");
		dialog.dismiss();

		// The result must be a non-null Text; otherwise the cast above or this check fails, after
		// the dialog has already been dismissed.
		Intrinsics.checkNotNull(recognizedText);

		StringBuilder sb = new StringBuilder();
		Iterator blockIterator = Collections.unmodifiableList(recognizedText.getTextBlocks()).iterator();

		while (blockIterator.hasNext()) {
			Text.TextBlock block = (Text.TextBlock) blockIterator.next();

			List lines;
			synchronized (block) {
				lines = block.lines;
			}

			// Newlines inside a line become spaces, and a newline is added after every line, so
			// block boundaries get no extra separator. Lines "ab" and "cd" in two blocks give
			// "ab\ncd\n".
			for (Text.Line line : (List<Text.Line>) lines) {
				String lineText = line.text;
				// A null line text counts as empty, which still adds a bare newline.
				if (lineText == null) { lineText = ""; }

				sb.append(StringsKt.replace(lineText, "\n", " ", false));
				sb.append("\n");
			}
		}

		String joinedLines = sb.toString();
		Intrinsics.checkNotNullExpressionValue(joinedLines, "toString(...)");

		// Trim characters up to the space character from both ends.
		int end = joinedLines.length() - 1;
		int start = 0;
		boolean startFound = false;
		// Characters with code at most 32 count as blank. For "  ab\n", start moves to 2, then end
		// drops from 4 to 3 and the loop stops at 'b', giving "ab". An empty or all-blank string
		// yields "".
		while (start <= end) {
			boolean isBlank = Intrinsics.compare(joinedLines.charAt(!startFound ? start : end), 32) <= 0;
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
		String trimmedText = joinedLines.subSequence(start, end + 1).toString();

		AppCompatEditText etInput = mainActivity.etInput;
		if (etInput == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etInput");
			throw null;
		}

		// String.valueOf turns the Editable into a string so that its length can be tested.
		boolean hasText = String.valueOf(etInput.getText()).length() > 0;

		if (hasText) {
			AppCompatEditText etInputToClear = mainActivity.etInput;
			if (etInputToClear == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etInput");
				throw null;
			}

			Editable text = etInputToClear.getText();
			Intrinsics.checkNotNull(text);
			text.clear();
		}

		setup.AdManagerHelper adManagerHelper = mainActivity.rewardedInterstitialAd;
		if (adManagerHelper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rewardedInterstitialAd");
			throw null;
		}

		// The ad helper is triggered after any old text has been cleared and before the new text
		// is set.
		adManagerHelper.trigger();

		TextView inputView = mainActivity.etInput;
		if (inputView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etInput");
			throw null;
		}

		inputView.setText(trimmedText);

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object result) {
		// Case 0 delegates to applyTranslation; every other value runs the same steps inline
		// against an OfflineTranslator owner.
		switch (this.caseIndex) {
			case 0: {
				return this.applyTranslation(result);
			}

			default: {
				Text recognizedText = (Text) result;

				AlertDialog dialog = this.dialog;
				OfflineTranslator offlineTranslator = (OfflineTranslator) this.owner;

				Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
				dialog.dismiss();

				Intrinsics.checkNotNull(recognizedText);

				StringBuilder sb = new StringBuilder();
				Iterator blockIterator = Collections.unmodifiableList(recognizedText.getTextBlocks()).iterator();

				while (blockIterator.hasNext()) {
					Text.TextBlock block = (Text.TextBlock) blockIterator.next();

					List lines;
					synchronized (block) {
						lines = block.lines;
					}

					for (Text.Line line : (List<Text.Line>) lines) {
						String lineText = line.text;
						if (lineText == null) { lineText = ""; }

						sb.append(StringsKt.replace(lineText, "\n", " ", false));
						sb.append("\n");
					}
				}

				String joinedLines = sb.toString();
				Intrinsics.checkNotNullExpressionValue(joinedLines, "toString(...)");

				// Trim characters up to the space character from both ends.
				int end = joinedLines.length() - 1;
				int start = 0;
				boolean startFound = false;
				// This is the same trim as in applyTranslation: blanks are characters with code up
				// to 32, and all-blank text ends as "".
				while (start <= end) {
					boolean isBlank = Intrinsics.compare(joinedLines.charAt(!startFound ? start : end), 32) <= 0;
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
				String trimmedText = joinedLines.subSequence(start, end + 1).toString();

				AppCompatEditText etInput = offlineTranslator.etInput;
				if (etInput == null) {
					Intrinsics.throwUninitializedPropertyAccessException("etInput");
					throw null;
				}

				boolean hasText = String.valueOf(etInput.getText()).length() > 0;

				if (hasText) {
					AppCompatEditText etInputToClear = offlineTranslator.etInput;
					if (etInputToClear == null) {
						Intrinsics.throwUninitializedPropertyAccessException("etInput");
						throw null;
					}

					Editable text = etInputToClear.getText();
					Intrinsics.checkNotNull(text);
					text.clear();
				}

				setup.AdManagerHelper adManagerHelper = offlineTranslator.adManagerHelper;
				if (adManagerHelper == null) {
					Intrinsics.throwUninitializedPropertyAccessException("rewardedInterstitialAd");
					throw null;
				}

				adManagerHelper.trigger();

				TextView inputView = offlineTranslator.etInput;
				if (inputView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("etInput");
					throw null;
				}

				// setText replaces the field's content with the trimmed text; a field that held
				// text was emptied above.
				inputView.setText(trimmedText);

				return Unit.INSTANCE;
			}
		}
	}
}
