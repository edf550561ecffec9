package com.galralia.driver;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.galralia.driver.databinding.LoaderDialogBinding;
import com.victor.loading.rotate.RotateLoading;

/**
 * The busy indicator shown over a screen while a request runs: a translucent, title-less dialog on
 * loader_dialog whose RotateLoading spins from show() until the dialog goes away.
 */
public class LoaderView extends Dialog {

    private final LoaderDialogBinding binding;

    public LoaderView(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        binding = LoaderDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back does not dismiss it; the request's callback does.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        binding.rotateloading.start();
    }

    /**
     * The spinning view, so a caller can stop it before dismissing.
     */
    public RotateLoading loaderObject() {
        return binding.rotateloading;
    }

    /**
     * Dismisses the dialog if it is showing; calling it again does nothing.
     */
    public void loaderDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        binding.rotateloading.stop();
        super.dismiss();
    }
}
