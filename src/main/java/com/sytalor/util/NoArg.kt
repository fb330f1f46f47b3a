/*
 * Annotation with no members, kept at runtime for reflection.
 */
package com.sytalor.util

@Retention(AnnotationRetention.RUNTIME)
annotation class NoArg
