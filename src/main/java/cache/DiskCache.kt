/*
 * Adapts DiskLruCache to the Cache interface and stores each entry as two files: index 0 for
 * metadata and index 1 for data. Keys are hashed with SHA-256 and hex-encoded before lookup, so
 * any string maps to a fixed-length name made only of hex digits. A snapshot returned by get can
 * open an editor on the same entry. An editor either commits, which returns a fresh snapshot, or
 * aborts.
 */
package cache

import fileio.ByteSequence
import fileio.FilePath
import fileio.FileStore
import timing.Clock

class DiskCache(
    maxSize: Long,
    path: FilePath,
    override val fileSystem: FileStore,
    clock: Clock,
) : Cache {
    val diskCache = DiskLruCache(
        fileSystem = fileSystem,
        directory = path,
        maxSize = maxSize,
        clock = clock,
    )

    /**
     * Returns null when the hashed key has no entry.
     */
    override operator fun get(key: String): Cache.Snapshot? {
        return diskCache[ByteSequence.fromUtf8(key).digest("SHA-256").hex()]?.let { CacheSnapshot(it) }
    }

    override fun edit(key: String): Cache.Editor? {
        return diskCache.edit(ByteSequence.fromUtf8(key).digest("SHA-256").hex())?.let { CacheEditor(it) }
    }

    class CacheEditor(
        val editor: DiskLruCache.DiskEditor,
    ) : Cache.Editor {

        override val metadata: FilePath
            get() = editor.file(0)

        override val data: FilePath
            get() = editor.file(1)

        override fun commitAndGet(): Cache.Snapshot? {
            return editor.commitAndGet()?.let(::CacheSnapshot)
        }

        override fun abort() {
            editor.complete(false)
        }
    }

    class CacheSnapshot(
        val snapshot: DiskLruCache.DiskSnapshot,
    ) : Cache.Snapshot {

        override fun edit(): Cache.Editor? {
            return snapshot.edit()?.let(::CacheEditor)
        }

        override fun close() {
            snapshot.close()
        }

        override val metadata: FilePath
            get() = snapshot.file(0)

        override val data: FilePath
            get() = snapshot.file(1)
    }
}
