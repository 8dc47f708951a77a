/*
 * Offers a choice of camera, gallery and, optionally, file. Tapping an option only marks it
 * selected; the confirm button acts on the selection. PickerDialogBuilder stores whether the file
 * option is enabled in the arguments and sets the listeners directly on the instance. onClick
 * calls the listener matching the selected option and then closes the dialog. If nothing is
 * selected, or the selection has no listener, confirming reports a cancel to cancelListener with a
 * null dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.midatix.zapptypography.ZappTextView;

public class PickImageDialog extends SafeDialogFragment implements View.OnClickListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public static final String TAG = PickImageDialog.class.getSimpleName();
    private DialogInterface.OnCancelListener cancelListener;
    private ZappTextView galleryView, cameraView, fileView;

    public interface PickImageListener {
        void onGalleryPicked();
        void onCameraPicked();
    }

    public interface FileListener {
        void onFilePicked();
    }

    private PickImageListener pickListener;
    private FileListener fileListener;

    @Override
    public void onClick(View view) {
        // Options are checked in camera, gallery, file order. At most one can be selected at a
        // time, because each option tap rewrites all three flags.
        if (view.getId() == R.id.tvButton) {
            if (pickListener != null && cameraView.isSelected()) {
                pickListener.onCameraPicked();
            } else if (pickListener != null && galleryView.isSelected()) {
                pickListener.onGalleryPicked();
            } else if (fileListener != null && fileView.isSelected()) {
                fileListener.onFilePicked();
            } else {
                if (cancelListener != null) {
                    cancelListener.onCancel(null);
                }
            }
            dismiss();
        } else {
            // Acts like a radio group: the tapped option becomes selected and the other two are
            // cleared.
            cameraView.setSelected(view.getId() == cameraView.getId());
            galleryView.setSelected(view.getId() == galleryView.getId());
            fileView.setSelected(view.getId() == fileView.getId());
        }
    }

    private ZappTextView confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pick_image, container, false);
        galleryView = (ZappTextView) root.findViewById(R.id.tvGallery);
        cameraView = (ZappTextView) root.findViewById(R.id.tvCamera);
        confirmButton = (ZappTextView) root.findViewById(R.id.tvButton);
        fileView = (ZappTextView) root.findViewById(R.id.tvFile);
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getDialog().getWindow().getDecorView().findViewById(android.R.id.content).getLayoutParams().width =
                (int) (EventellingApplication.screenWidth / 1.2F);
        cameraView.setOnClickListener(this);
        galleryView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The file option is made visible and clickable only when the flag is true, so without it
        // fileView can never become selected.
        if (getArguments().containsKey("enableFilePicker") &&
                getArguments().getBoolean("enableFilePicker", false)) {
            fileView.setVisibility(View.VISIBLE);
            fileView.setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onPause() {
        // A visible dialog is dismissed as soon as the host pauses, before the base class handles
        // the pause.
        if (isVisible()) {
            dismiss();
        }
        super.onPause();
    }

    public static class PickerDialogBuilder {

        private PickImageListener listener;
        private FileListener fileListener;
        private boolean cancelable = true, enableFilePicker = false;
        private DialogInterface.OnCancelListener cancelListener;

        public PickerDialogBuilder setListener(PickImageListener listener) {
            this.listener = listener;
            return this;
        }

        public PickerDialogBuilder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public PickerDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Setting a file listener is what enables the file option; without this call the dialog
         * offers only camera and gallery.
         */
        public PickerDialogBuilder setFileListener(FileListener listener) {
            enableFilePicker = true;
            this.fileListener = listener;
            return this;
        }

        /**
         * Nothing is required here, and every listener may be null.
         */
        public PickImageDialog build() {
            PickImageDialog dialog = new PickImageDialog();
            Bundle b = new Bundle();
            b.putBoolean("enableFilePicker", enableFilePicker);
            dialog.setArguments(b);
            dialog.cancelListener = cancelListener;
            dialog.setCancelable(cancelable);
            dialog.pickListener = listener;
            dialog.fileListener = fileListener;
            return dialog;
        }

    }

}
