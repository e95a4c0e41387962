// Stand-in for Koin 1's org.koin.standalone API, which no registry serves any more: the two members
// that the presenters use, handed on to the served Koin core.
package org.koin.standalone

interface KoinComponent : org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(): Lazy<T> = lazy { getKoin().get<T>() }
