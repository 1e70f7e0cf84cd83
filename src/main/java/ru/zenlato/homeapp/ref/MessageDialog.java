/*
 * Builds a dialog in the BackDimDialog style from the message_dialog layout. The Builder collects
 * a message and up to two button texts with listeners, and create() fills the layout from them.
 */
package ru.zenlato.homeapp.ref;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lge.homeapp.av.R;

/**
 * A message with up to two buttons, in the app's dimmed dialog style. A button shows only when
 * the builder set it.
 */
public class MessageDialog extends Dialog {

	public MessageDialog(Context context) {
		// The theme gives the dialog its dimmed background.
		super(context, R.style.BackDimDialog);
	}

	public static class Builder {
		private final Context context;
		private String message;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(int message) {
			// The resource id is turned into its text right away through the builder's context.
			this.message = context.getString(message);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			positiveText = text;
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			negativeText = text;
			negativeListener = listener;
			return this;
		}

		public MessageDialog create() {
			final MessageDialog dialog = new MessageDialog(context);
			// The layout must be set before findViewById can find the message and button views.
			dialog.setContentView(R.layout.message_dialog);
			((TextView) dialog.findViewById(R.id.message)).setText(message);
			setButton(dialog, R.id.positiveButton, positiveText, positiveListener,
					DialogInterface.BUTTON_POSITIVE);
			setButton(dialog, R.id.negativeButton, negativeText, negativeListener,
					DialogInterface.BUTTON_NEGATIVE);
			return dialog;
		}

		private void setButton(final MessageDialog dialog, int id, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			Button button = (Button) dialog.findViewById(id);
			// A null text hides the button with GONE, so it takes no space in the layout.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The listener is optional, and nothing here closes the dialog on a click; the
					// listener must call dismiss itself.
					if (listener != null)
						listener.onClick(dialog, which);
				}
			});
		}
	}
}
