/*
 * Combines the progress of several downloads into one average. Each instance remembers its own
 * last value and adds only the change to a static total shared by all instances, then publishes
 * that total divided by size. For example, with size 2, one download at 50 and another at 0
 * publishes 25.
 */
package com.midatix.downloadmanager.progress;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class ProgressSum implements Consumer<Float> {
    public static  float globalProgress;
    public Float lastProgress = 0f;
    public int size;
    public PublishSubject<Float> progress;

    public ProgressSum(int size, PublishSubject<Float> progress) {
        this.size = size;
        this.progress = progress;
    }
    synchronized public static float getGlobalProgress() {
        return globalProgress;
    }

    synchronized public static void setGlobalProgress(float oldValue, float newValue) {
        // Swapping the old value for the new keeps the total equal to the sum of every instance's
        // latest value: total 80, old 30, new 50 gives 100.
        globalProgress = (globalProgress - oldValue) + newValue;
    }

    @Override
    public void accept(@NonNull Float value) {
        // Equal values are skipped, so subscribers only see a new average when this download's
        // progress actually changes.
        if (!value.equals(lastProgress)) {
            setGlobalProgress(lastProgress, value);
            lastProgress = value;
            progress.onNext(getGlobalProgress() / size);
        }
    }
}
