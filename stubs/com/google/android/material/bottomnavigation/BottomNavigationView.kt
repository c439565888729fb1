// Stand-in for material BottomNavigationView.
package com.google.android.material.bottomnavigation

import android.content.Context
import unnamed.og0

open class BottomNavigationView(c: Context) : og0(c)
