package com.lzf.easyfloat.enums

/** Part of the EasyFloat stand-in (stubs/easyfloat): where a dragged float settles; only the pattern the app uses. */
enum class SidePattern { RESULT_SIDE }
