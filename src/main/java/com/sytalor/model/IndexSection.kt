/*
 * Declares an empty class, which holds no state and defines no members.
 */
package com.sytalor.model

class IndexSection {
}
