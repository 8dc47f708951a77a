/*
 * Shows a confirmation dialog with a title, a message and accept and cancel buttons, configured
 * through ConfirmDialogBuilder. The builder puts the texts in the fragment arguments and sets the
 * callbacks, the cancel listener and the cancelable flag directly on the instance. onCreateView
 * reads the texts back, keeps the layout's default labels when a button text is null, and
 * uppercases the title and labels. onClick runs the tapped button's callback, if any, and always
 * closes the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.midatix.zapptypography.ZappTextView;

import java.util.Locale;

public class TwoOptionDialog extends SafeDialogFragment implements View.OnClickListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        // A framework cancel is a separate path from the cancel button: it reaches cancelListener,
        // not cancelCallback.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public static final String TAG = TwoOptionDialog.class.getSimpleName();

    public interface ActionListener {
        void onAction();
    }

    private ActionListener acceptCallback, cancelCallback;

    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvAccept && acceptCallback != null) {
            acceptCallback.onAction();
        }
        if (view.getId() == R.id.tvCancel && cancelCallback != null) {
            cancelCallback.onAction();
        }
        // Every click closes the dialog, even when the tapped button has no callback.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks live in fields, which a recreated dialog no longer has, so it closes
        // instead of offering buttons that do nothing.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_two_options, container, false);
        TextView accept = (ZappTextView) root.findViewById(R.id.tvAccept);
        TextView cancel = (ZappTextView) root.findViewById(R.id.tvCancel);
        TextView text = (ZappTextView) root.findViewById(R.id.tvText);
        TextView title = (ZappTextView) root.findViewById(R.id.tvTitle);
        // The window gets no title bar, a transparent background and a content width of screen
        // width / 1.2, so an 864 px screen gives 720 px.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getDialog().getWindow().getDecorView().findViewById(android.R.id.content).getLayoutParams().width =
                (int) (EventellingApplication.screenWidth / 1.2F);
        // EXTRA_TITLE must be present because it is uppercased without a null check; build()
        // ensures it.
        title.setText(getArguments().getString("EXTRA_TITLE").toUpperCase(Locale.getDefault()));
        text.setText(getArguments().getString("EXTRA_TEXT"));
        String acceptText = getArguments().getString("EXTRA_OK_BUTTON", null);
        if (acceptText != null) {
            accept.setText(acceptText);
        }
        String cancelText = getArguments().getString("EXTRA_CANCEL_BUTTON", null);
        if (cancelText != null) {
            cancel.setText(cancelText);
        }
        // Labels are uppercased after any custom text is applied, so "Ok" set through the builder
        // shows as "OK".
        accept.setText(accept.getText().toString().toUpperCase(Locale.getDefault()));
        cancel.setText(cancel.getText().toString().toUpperCase(Locale.getDefault()));
        accept.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return root;
    }

    public static class ConfirmDialogBuilder {

        private String title, message, acceptText, cancelText;
        private ActionListener acceptCallback, cancelCallback;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The text and its callback are set together; null text keeps the layout's label while
         * still attaching the callback.
         */
        public ConfirmDialogBuilder setCancelButton(String text, ActionListener listener) {
            this.cancelText = text;
            this.cancelCallback = listener;
            return this;
        }

        public ConfirmDialogBuilder setAcceptButton(String text, ActionListener listener) {
            this.acceptText = text;
            this.acceptCallback = listener;
            return this;
        }

        /**
         * Throws IllegalStateException unless both title and message were set; button texts and
         * callbacks are optional.
         */
        public TwoOptionDialog build() {
            if (title == null || message == null) {
                throw new IllegalStateException("Attributes required");
            }
            TwoOptionDialog dialog = new TwoOptionDialog();
            Bundle b = new Bundle();
            b.putString("EXTRA_TITLE", title);
            b.putString("EXTRA_TEXT", message);
            b.putString("EXTRA_OK_BUTTON", acceptText);
            b.putString("EXTRA_CANCEL_BUTTON", cancelText);
            dialog.setArguments(b);
            dialog.cancelListener = cancelListener;
            dialog.setCancelable(cancelable);
            dialog.acceptCallback = acceptCallback;
            dialog.cancelCallback = cancelCallback;
            return dialog;
        }

    }

}
