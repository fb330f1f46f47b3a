/*
 * Declares an empty class with no properties, methods or supertypes.
 */
package com.sytalor.model

class IndexListdata {
}
