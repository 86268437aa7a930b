/*
 * Shows an Android toast from the settings stored at construction when run is called. run strips
 * fallbackKey from the message, parses the message as rich text when RichTextDetector accepts it,
 * and picks the long or short duration. It then maps the horizontal and vertical settings onto
 * Gravity flags and shows the toast. fallbackKey is XOR-decoded at class load.
 */
package fr.pcsoft.wdjava.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.richtext.RichTextDetector;
import fr.pcsoft.wdjava.ui.richtext.RichTextParser;

public final class ToastDisplay implements Runnable {

	private static final String fallbackKey;
	static {
		char[] chars = "".toCharArray();
		// a one-character string gets an extra XOR with the last key
		if (chars.length == 1) {
			chars[0] ^= '\'';
		}
		fallbackKey = decode(chars);
	}

	final String message;
	final int gravityHorizontal;
	final int gravityVertical;
	final int duration;

	public ToastDisplay(String message, int duration, int gravityVertical, int gravityHorizontal) {
		this.message = message;
		this.duration = duration;
		this.gravityVertical = gravityVertical;
		this.gravityHorizontal = gravityHorizontal;
	}

	private static String decode(char[] texte) {
		for (int i = 0, length = texte.length; length > i; i++) {
			char car = texte[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 'I';
				break;
			case 1:
				key = ']';
				break;
			case 2:
				key = 26;
				break;
			case 3:
				key = 'G';
				break;
			default:
				key = '\'';
			}
			texte[i] = (char) (car ^ key);
		}
		return new String(texte).intern();
	}

	@Override
	public final void run() {
		CharSequence text = StringUtils.replace(message, fallbackKey, "");
		final CharSequence msg;
		if (RichTextDetector.isRichText(text.toString())) {
			msg = RichTextParser.parse(text.toString());
		} else {
			msg = text;
		}
		// Toast.makeText needs a thread with a Looper, so run must execute on such a thread, such
		// as the main thread.
		final Context ctx = ApplicationManager.getInstance().context;
		// Only the value 1 gives a long toast; 0, 2 or any other value gives a short one.
		final int dur = duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		final Toast t = Toast.makeText(ctx, msg, dur);

		int horiz;
		// The toast's default offsets are kept when it is placed at an edge. They are reset to 0
		// on any axis that is centred.
		int xOff = t.getXOffset();
		int vert;
		int yOff = t.getYOffset();

		// 0 = left, 2 = right, anything else = centered
		switch (gravityHorizontal) {
		case 0:
			horiz = Gravity.LEFT;
			break;
		case 2:
			horiz = Gravity.RIGHT;
			break;
		default:
			horiz = Gravity.CENTER_HORIZONTAL;
			xOff = 0;
			break;
		}

		// 0 = top, 2 = bottom, anything else = centered
		switch (gravityVertical) {
		case 0:
			vert = Gravity.TOP;
			break;
		case 2:
			vert = Gravity.BOTTOM;
			break;
		default:
			vert = Gravity.CENTER_VERTICAL;
			yOff = 0;
			break;
		}

		// Masking keeps each flag on its own axis. For example, horizontal 2 and vertical 0 give
		// RIGHT (5) | TOP (48) = 53.
		final int gravity = (horiz & Gravity.HORIZONTAL_GRAVITY_MASK) | (vert & Gravity.VERTICAL_GRAVITY_MASK);
		t.setGravity(gravity, xOff, yOff);

		t.show();
	}
}
