// Replacement for the runtime's byte-array body: a body that is never HttpBody.Empty.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
