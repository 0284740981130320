// Stand-in for com.google.android.play.core.review.ReviewInfo: the token a review request hands back.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {}
}
