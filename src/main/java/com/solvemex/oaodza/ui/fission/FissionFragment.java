/*
 * Builds a fragment whose subject string travels in its arguments bundle. newInstance stores the
 * string under ARG_SUBJECT, and onCreateView inflates the page and writes the string into
 * tv_subject.
 */
package com.solvemex.oaodza.ui.fission;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvemex.oaodza.R;

/**
 * 裂变活动的一页：显示活动主题
 */
public class FissionFragment extends Fragment {
    private static final String ARG_SUBJECT = "subject";

    public static Fragment newInstance(String subject) {
        FissionFragment fragment = new FissionFragment();
        Bundle args = new Bundle();
        // The framework restores arguments when it recreates the fragment, so the subject survives
        // that recreation.
        args.putString(ARG_SUBJECT, subject);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fission, container, false);
        TextView tvSubject = (TextView) view.findViewById(R.id.tv_subject);
        // Assumes the fragment was made through newInstance; without arguments, getArguments()
        // returns null.
        tvSubject.setText(getArguments().getString(ARG_SUBJECT));
        return view;
    }
}
