/*
 * Base fragment that creates a handler and vibrator in onCreate, inflates its layout once and
 * reuses that root view on later view creations, and calls onInitView only after the first
 * successful inflation. Pending handler work is cancelled in onDestroy, and lifecycle and
 * visibility callbacks are also forwarded to the Sensors Data FragmentTrackHelper.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

import strings.NativeBridge;

/**
 * Define the behaviors related to certain fragment, such as view creation, hiding and destroy.
 * UI part of the fragment needs to be implemented in the sub class
 */

public abstract class BaseFragment extends Fragment {
    
    /**
     * Created in onCreate, so it is null before that call.
     */
    protected SafeHandler handler;
    protected Vibrator vibrator;
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new SafeHandler(this);
        // Used by subclasses for vibration feedback on trace start and end.
        vibrator = (Vibrator) getActivity().getSystemService(NativeBridge.getString(16511));
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive; handleMessage drops
     * messages once it is collected, while Runnables posted with post or postDelayed run through
     * dispatchMessage without this check.
     */
    static public class SafeHandler extends Handler {

        private WeakReference<BaseFragment> fragmentRef;

        public SafeHandler(BaseFragment fragment) {
            this.fragmentRef = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            super.handleMessage(msg);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void onInitView();

    /**
     * Valid only after onCreateView has inflated rootView.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    protected void initView() {
        onInitView();
    }

    protected abstract void alertSystemError();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first call inflates and initializes; later calls detach the cached view from its old
        // parent so it can be attached again, without rerunning initView.
        if (rootView == null) {
            try {
                rootView = inflater.inflate(getLayoutId(), container, false);
            } catch (Throwable e) {
                this.alertSystemError();
            }

            if (rootView != null) {
                this.initView();
            }
        } else {
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including delayed ones.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
