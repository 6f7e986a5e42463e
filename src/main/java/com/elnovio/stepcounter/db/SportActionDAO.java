/*
 * Declares no methods, so nothing can be called through this interface.
 */
package com.elnovio.stepcounter.db;

public interface SportActionDAO {
}
