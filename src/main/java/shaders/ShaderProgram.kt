package shaders

import android.opengl.GLES20
import android.util.Log
import app.recorder.RecordPluginKinds

/**
 * The GL program of a kind-4 RecordPluginKinds: its vertex shader source in first and fragment shader
 * source in second. link() compiles and links them on first use (on the GL thread) and returns
 * the program id, 0 when compiling or linking failed (the log says why); release() deletes it.
 */
class ShaderProgram(@JvmField val sources: RecordPluginKinds) {
    @JvmField
    var program: Int = 0

    fun link(): Int {
        if (program != 0) {
            return program
        }
        val vertex = compile(GLES20.GL_VERTEX_SHADER, sources.first as String)
        val fragment = compile(GLES20.GL_FRAGMENT_SHADER, sources.second as String)
        if (vertex == 0 || fragment == 0) {
            if (vertex != 0) GLES20.glDeleteShader(vertex)
            if (fragment != 0) GLES20.glDeleteShader(fragment)
            return 0
        }
        val id = GLES20.glCreateProgram()
        GLES20.glAttachShader(id, vertex)
        GLES20.glAttachShader(id, fragment)
        GLES20.glLinkProgram(id)
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
        val status = IntArray(1)
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] == 0) {
            Log.e(TAG, "Program link failed: " + GLES20.glGetProgramInfoLog(id))
            GLES20.glDeleteProgram(id)
            return 0
        }
        program = id
        return id
    }

    fun release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            Log.e(TAG, "Shader compile failed: " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    companion object {
        private const val TAG = "ShaderProgram"
    }
}
