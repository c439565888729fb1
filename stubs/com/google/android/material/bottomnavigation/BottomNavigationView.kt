// Stand-in for material BottomNavigationView.
package com.google.android.material.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import unnamed.og0

open class BottomNavigationView @JvmOverloads constructor(c: Context, a: AttributeSet? = null) : og0(c, a)
