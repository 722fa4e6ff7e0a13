package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Amazon S3 bucket where pictures are uploaded.
 */
@Qualifier @Retention(RUNTIME)
public @interface AmazonBucketName {
}
