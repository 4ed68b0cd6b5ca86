package gl

import android.opengl.GLES20
import app.recorder.RecordPluginKinds
import shaders.ShaderProgram

/**
 * The attribute and uniform locations of a kind-4 RecordPluginKinds's program (third, a
 * ShaderProgram), looked up once after it links: attributes b (position) and c (texture
 * coordinate); uniforms d, e, f (sampler), g, h, i, j as the fragment shader names them.
 */
class ShaderBinding(@JvmField val owner: RecordPluginKinds) {
    @JvmField
    val attributes = HashMap<String, Int>()
    @JvmField
    val uniforms = HashMap<String, Int>()

    /** Links the program if needed and reads the locations; false when the program didn't link. */
    fun bind(): Boolean {
        val program = (owner.third as ShaderProgram).link()
        if (program == 0) {
            return false
        }
        if (attributes.isEmpty()) {
            for (name in ATTRIBUTES) {
                attributes[name] = GLES20.glGetAttribLocation(program, name)
            }
            for (name in UNIFORMS) {
                uniforms[name] = GLES20.glGetUniformLocation(program, name)
            }
        }
        GLES20.glUseProgram(program)
        return true
    }

    fun attribute(name: String): Int = attributes[name] ?: -1

    fun uniform(name: String): Int = uniforms[name] ?: -1

    companion object {
        private val ATTRIBUTES = arrayOf("b", "c")
        private val UNIFORMS = arrayOf("d", "e", "f", "g", "h", "i", "j")
    }
}
