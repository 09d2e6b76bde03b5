// Replacement for the runtime's execution context: a plain class the client creates and hands through.
package aws.smithy.kotlin.runtime.client

/**
 * Holds nothing in this stub, unlike the runtime's context, which carries attributes.
 */
public class ExecutionContext
