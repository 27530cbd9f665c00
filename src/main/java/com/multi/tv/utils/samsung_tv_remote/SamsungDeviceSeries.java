package com.multi.tv.utils.samsung_tv_remote;

/** A Samsung TV's series, the letter after the size in its model name (A–F speak the legacy socket). */
public enum SamsungDeviceSeries {
    A_SERIES, B_SERIES, C_SERIES, D_SERIES, E_SERIES, F_SERIES, H_SERIES, J_SERIES, K_SERIES, M_SERIES, N_SERIES,
    Q_SERIES, T_SERIES, UNKNOWN_SERIES
}
