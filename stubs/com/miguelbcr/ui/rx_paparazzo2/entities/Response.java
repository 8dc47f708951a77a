package com.miguelbcr.ui.rx_paparazzo2.entities;

/**
 * Stand-in for RxPaparazzo 2 (not served here): what a pick handed back to its target.
 */
public class Response<T, D> {

    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUI;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
