package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for RxActivityResult 2 (not served here): startIntent adds a headless fragment to the
 * target, which starts the intent for a result and emits that result once, then completes and
 * removes itself. The target must be a FragmentActivity or a support Fragment.
 */
public final class RxActivityResult {

    private RxActivityResult() {
    }

    public static void register(Application application) {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment);
    }

    public static class Builder<T> {
        private final T target;

        Builder(T target) {
            this.target = target;
        }

        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(new ObservableOnSubscribe<Result<T>>() {
                @Override
                public void subscribe(ObservableEmitter<Result<T>> emitter) {
                    FragmentManager manager;
                    if (target instanceof Fragment) {
                        manager = ((Fragment) target).getChildFragmentManager();
                    } else if (target instanceof FragmentActivity) {
                        manager = ((FragmentActivity) target).getSupportFragmentManager();
                    } else {
                        emitter.onError(new IllegalArgumentException("RxActivityResult needs a FragmentActivity or a support Fragment"));
                        return;
                    }
                    HolderFragment holder = new HolderFragment();
                    Bundle args = new Bundle();
                    args.putParcelable(HolderFragment.ARG_INTENT, intent);
                    holder.setArguments(args);
                    holder.target = target;
                    //noinspection unchecked
                    holder.emitter = (ObservableEmitter<Result<?>>) (ObservableEmitter<?>) emitter;
                    manager.beginTransaction().add(holder, HolderFragment.TAG + System.identityHashCode(holder)).commitAllowingStateLoss();
                }
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Starts the intent when created and passes the result on.
     */
    public static class HolderFragment extends Fragment {
        static final String TAG = "rx_activity_result2";
        static final String ARG_INTENT = "intent";
        static final int REQUEST_CODE = 21;

        Object target;
        ObservableEmitter<Result<?>> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                // Recreated by the system without a subscriber to answer: nothing to do.
                remove();
                return;
            }
            if (savedInstanceState == null) {
                Intent intent = getArguments().getParcelable(ARG_INTENT);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(new Result<>(target, requestCode, resultCode, data));
                emitter.onComplete();
            }
            remove();
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
