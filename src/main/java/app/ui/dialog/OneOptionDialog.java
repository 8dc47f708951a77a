/*
 * Shows a dialog with a title, a message and one button, configured through AlertDialogBuilder.
 * The builder packs the texts into the fragment arguments and sets the listener and cancelable
 * flag directly on the instance. onCreateView reads those arguments back to fill the layout and
 * sizes the window. Any click routed to onClick closes the dialog, calling onAccept first only for
 * the button.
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

public class OneOptionDialog extends SafeDialogFragment implements View.OnClickListener {

    public static final String TAG = OneOptionDialog.class.getSimpleName();

    /**
     * Forwards a framework cancel to the optional listener after the base handling.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener !=  null) {
            cancelListener.onCancel(dialog);
        }
    }

    private DialogInterface.OnCancelListener cancelListener;

    public interface DialogAcceptListener {
        void onAccept();
    }

    private DialogAcceptListener listener;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvButton && listener != null) {
            listener.onAccept();
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_one_option, container, false);
        TextView button = (ZappTextView) root.findViewById(R.id.tvButton);
        TextView text = (ZappTextView) root.findViewById(R.id.tvText);
        TextView title = (ZappTextView) root.findViewById(R.id.tvTitle);
        Window window = getDialog().getWindow();
        // The title feature is removed and the background made transparent so only the inflated
        // layout's own styling shows.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Content width is the screen width divided by 1.2; a 1080 px screen gives 900 px.
        getDialog().getWindow().getDecorView().findViewById(android.R.id.content).getLayoutParams().width =
                (int) (EventellingApplication.screenWidth / 1.2F);
        // EXTRA_TITLE must be present, since it is uppercased without a null check; build()
        // ensures this by refusing a null title.
        title.setText(getArguments().getString("EXTRA_TITLE").toUpperCase(Locale.getDefault()));
        text.setText(getArguments().getString("EXTRA_TEXT"));
        String customButton = getArguments().getString("EXTRA_BUTTON", null);
        if (customButton != null) {
            button.setText(customButton);
        }
        // Uppercases whichever label is shown: the custom text if one was given, otherwise the
        // layout's default.
        button.setText(button.getText().toString().toUpperCase(Locale.getDefault()));
        button.setOnClickListener(this);
        return root;
    }

    public static class AlertDialogBuilder {

        private String title, message, buttonText;
        private DialogAcceptListener listener;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;

        public AlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String button, DialogAcceptListener listener) {
            this.buttonText = button;
            this.listener = listener;
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Title and message are required, and leaving either unset throws IllegalStateException.
         * The button text may be null, in which case onCreateView keeps the layout's label.
         */
        public OneOptionDialog build() {
            if (title == null || message == null) {
                throw new IllegalStateException("Attributes required");
            }
            OneOptionDialog dialog = new OneOptionDialog();

            Bundle b = new Bundle();
            b.putString("EXTRA_TITLE", title);
            b.putString("EXTRA_TEXT", message);
            b.putString("EXTRA_BUTTON", buttonText);
            dialog.setArguments(b);
            dialog.cancelListener = cancelListener;
            dialog.setCancelable(cancelable);
            dialog.listener = listener;
            return dialog;
        }

    }

}
