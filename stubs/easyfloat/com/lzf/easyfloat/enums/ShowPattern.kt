package com.lzf.easyfloat.enums

/** Part of the EasyFloat stand-in (stubs/easyfloat): when a float shows; only the pattern the app uses. */
enum class ShowPattern { ALL_TIME }
