// Stand-in for material BottomNavigationView.
package com.google.android.material.bottomnavigation

import android.content.Context
import com.google.android.material.navigation.NavigationBarView

open class BottomNavigationView(c: Context) : NavigationBarView(c)
