/*
 * Holds a coupon's namespace, id, name, brand, expiry and code as final fields set once by the
 * constructor. There are no checks, so any of the strings may be null.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

/**
 * A coupon: its name, brand, expiry date and code.
 */
public class CouponDataDocument {
    final String namespace;
    final String id;
    final String couponName;
    final String brandName;
    final long expiredDate;
    final String couponCode;

    public CouponDataDocument(String namespace, String id, String couponName, String brandName, long expiredDate,
            String couponCode) {
        this.namespace = namespace;
        this.id = id;
        this.couponName = couponName;
        this.brandName = brandName;
        this.expiredDate = expiredDate;
        this.couponCode = couponCode;
    }
}
