package com.samsung.android.app.moments

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun dataBindingUtilReachesTheAppsMappers() {
        // BR id 0 is named by the base adapters' mapper, which only the app's root mapper lists.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0))
        // ViewDataBinding loads; a view that no binding layout made has no binding.
        assertNull(DataBindingUtil.getBinding<ViewDataBinding>(View(RuntimeEnvironment.getApplication())))
    }
}
