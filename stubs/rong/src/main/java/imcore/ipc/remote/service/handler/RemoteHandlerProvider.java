// Stand-in for the RongCloud SDK's access to its IM service handler (the bound IHandler): the one
// in-memory handler of this process.
package imcore.ipc.remote.service.handler;

import io.rong.imlib.IHandler;

public class RemoteHandlerProvider {
    private static final IHandler HANDLER = new IHandler();

    public static IHandler getHandler() {
        return HANDLER;
    }
}
