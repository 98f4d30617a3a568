/*
 * Declares an empty public class marked with the engine's internal code-generation annotation.
 */
package zalmeno;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays {
}
