/*
 * Turns a default value written as a string into a JavaDefaultValue for the receiver type, or null
 * when it cannot. Enum types resolve the string as an entry name and return at once. Every other
 * type is made non-nullable and parsed by the first matching built-in type check, and the parsed
 * value is wrapped in Constant.
 */
package kotlin.reflect.jvm.internal.impl.load.java

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.utils.extractRadix

fun KotlinType.lexicalCastFrom(value: String): JavaDefaultValue? {
    (constructor.declarationDescriptor as? ClassDescriptor)
        ?.takeIf { it.kind == ClassKind.ENUM_CLASS }
        ?.run {
            val scope = this.unsubstitutedInnerClassesScope
            // Enum types end here either way: the name must resolve to an enum entry among the
            // class's inner classifiers, otherwise the result is null.
            return when (val descriptor = scope.getContributedClassifier(Name.identifier(value), NoLookupLocation.FROM_BACKEND)) {
                is ClassDescriptor -> if (descriptor.kind == ClassKind.ENUM_ENTRY) EnumEntry(descriptor) else null
                else -> null
            }
        }

    fun fallback(): JavaDefaultValue? = null

    // Dropping nullability lets a type such as Int? pass the built-in checks the same way Int
    // does.
    val type = makeNotNullable()

    // Only the four integral branches use the digits and radix split out here; the other branches
    // parse the raw value.
    val (s, radix) = value.extractRadix()

    fun constant(): Constant? =
            try {
                when {
                    KotlinBuiltIns.isBoolean(type) -> value.toBoolean()
                    // Exactly one character is required, so "ab" gives null.
                    KotlinBuiltIns.isChar(type) -> value.singleOrNull()
                    KotlinBuiltIns.isByte(type) -> s.toByteOrNull(radix)
                    KotlinBuiltIns.isShort(type) -> s.toShortOrNull(radix)
                    KotlinBuiltIns.isInt(type) -> s.toIntOrNull(radix)
                    KotlinBuiltIns.isLong(type) -> s.toLongOrNull(radix)
                    KotlinBuiltIns.isFloat(type) -> value.toFloatOrNull()
                    KotlinBuiltIns.isDouble(type) -> value.toDoubleOrNull()
                    KotlinBuiltIns.isString(type) -> value
                    else -> null
                }?.let(::Constant)
            } catch (e: IllegalArgumentException) {
                // toByteOrNull and the other radix parses throw IllegalArgumentException for an
                // unsupported radix; that case yields null as well.
                null
            }

    // fallback always returns null, so the result is the parsed constant or null.
    return constant() ?: fallback()
}
