package com.calsalia.cocacolaswarm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.l_2
import androidx.work.WorkManager
import app.di.InjectableActivity
import com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel

/**
 * The launcher: routes to welcome, login or home once the logged-in flag is known
 * (androidx.lifecycle.l_2 case 1).
 */
class MainActivity : InjectableActivity() {

    lateinit var workManager: WorkManager

    val homeDataViewModel: HomeDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeDataViewModel.customerToken.observe(this, l_2(this, 1))
    }
}
