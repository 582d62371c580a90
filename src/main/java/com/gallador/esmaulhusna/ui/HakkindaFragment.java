package com.gallador.esmaulhusna.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.databinding.ActivityHakkindaBinding;

/**
 * The About page of the drawer: the app's name and version.
 */
public class HakkindaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ActivityHakkindaBinding.inflate(inflater, container, false).getRoot();
    }
}
